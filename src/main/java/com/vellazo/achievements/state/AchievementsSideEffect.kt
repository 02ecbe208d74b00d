/*
 * Outcomes of an achievement claim: success keeps the achievement id, and failure carries no data.
 */
package com.vellazo.achievements.state

sealed interface AchievementsSideEffect {
    data class ClaimSuccess(val achievementId: String) : AchievementsSideEffect
    data object ClaimFailure : AchievementsSideEffect
}
