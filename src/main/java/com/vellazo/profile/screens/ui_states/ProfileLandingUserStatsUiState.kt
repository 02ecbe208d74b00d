package com.vellazo.profile.screens.ui_states

import com.vellazo.stats.UserStatTimePeriod
import com.vellazo.stats.UserStats

/**
 * Profile stats section state; Shown keeps the period the stats were loaded for.
 */
sealed interface ProfileLandingUserStatsUiState {

    data object Loading : ProfileLandingUserStatsUiState

    data class Shown(
        val userStats: UserStats,
        val selectedTimePeriod: UserStatTimePeriod,
    ) : ProfileLandingUserStatsUiState

    data object LoadFailed : ProfileLandingUserStatsUiState
}
