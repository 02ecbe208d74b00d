/*
 * Serializable record pairing an achievement with its reward; claim and view times left out of the
 * input decode as null.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForgeAchievementRewardDto(
    val userAchievementId: String,
    val achievement: ForgeAchievementSummaryDto,
    val reward: ForgeRewardItemDto,
    val claimedAt: String? = null,
    val viewedAt: String? = null
)
