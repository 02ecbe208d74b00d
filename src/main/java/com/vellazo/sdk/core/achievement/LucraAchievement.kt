/*
 * Holds one user's record for an achievement, with nullable earned, viewed and claimed dates, an
 * optional definition, and progress counters that default to zero when omitted.
 */
package com.vellazo.sdk.core.achievement

import java.io.Serializable
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover all fourteen constructor properties.
 */
data class LucraAchievement(
    val id: String,
    val achievementId: String,
    val userId: String,
    val tenantId: String,
    val matchupId: String?,
    val userGameScoreId: String?,
    val isEarned: Boolean,
    val earnedAt: Date?,
    val viewedAt: Date?,
    val claimedAt: Date?,
    val achievement: LucraAchievementDefinition?,
    // Progress fields
    val currentProgress: Int = 0,
    val currentValue: Double = 0.0,
    val targetValue: Double = 0.0
) : Serializable
