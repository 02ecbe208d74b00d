package com.vellazo.forge.api.achievement.dto

import kotlinx.serialization.Serializable

// --- User Achievements ---

@Serializable
data class UserAchievementDto(
    val id: String,
    val userId: String,
    val achievementId: String,
    val tenantId: String,
    val matchupId: String? = null,
    val userGameScoreId: String? = null,
    val isEarned: Boolean = false,
    val earnedAt: String? = null,
    val viewedAt: String? = null,
    val claimedAt: String? = null,
    val currentValue: Double = 0.0,
    val targetValue: Double = 0.0,
    val currentProgress: Int = 0,
    val achievement: UserAchievementDetailsDto? = null,
)
