/*
 * Holds one reward entry from the achievement catalog, read with kotlinx.serialization.
 */
package com.vellazo.forge.api.achievement.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Only id, type and title must be present; other fields default to null, and config stays untyped
 * JSON.
 */
@Serializable
data class UserAchievementCatalogRewardDto(
    val id: String,
    val type: String,
    val title: String,
    val descriptor: String? = null,
    val iconUrl: String? = null,
    val bannerIconUrl: String? = null,
    val disclaimer: String? = null,
    val config: JsonObject? = null
)
