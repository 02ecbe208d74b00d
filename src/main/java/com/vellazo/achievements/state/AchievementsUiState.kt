/*
 * Screen state for achievements, split into in-progress and completed lists, plus an optional
 * prize sheet and the achievement being claimed.
 */
package com.vellazo.achievements.state

import com.vellazo.UserAchievement
import com.vellazo.matchup.PrizeBottomSheetData

data class AchievementsUiState(
    val isLoading: Boolean = true,
    val inProgressAchievements: List<UserAchievement> = listOf(),
    val completedAchievements: List<UserAchievement> = listOf(),
    val prizeBottomSheetData: PrizeBottomSheetData? = null,
    val claimingAchievement: UserAchievement? = null
) {
    /**
     * True only after loading finishes with both lists empty, so the initial loading state never
     * reads as empty.
     */
    val isEmpty: Boolean
        get() = !isLoading && inProgressAchievements.isEmpty() && completedAchievements.isEmpty()
}
