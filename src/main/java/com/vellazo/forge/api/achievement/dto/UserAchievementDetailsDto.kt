/*
 * Holds one user achievement's details as a kotlinx.serialization data class.
 */
package com.vellazo.forge.api.achievement.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id and title must be present when decoding; omitted fields become null, and criteriaConfig
 * holds free-form JSON.
 */
@Serializable
data class UserAchievementDetailsDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val iconUrl: String? = null,
    val criteriaType: String? = null,
    val criteriaConfig: JsonObject? = null,
    val gameId: String? = null,
    val catalogReward: UserAchievementCatalogRewardDto? = null
)
