package com.vellazo.profile.screens.ui_states

import com.vellazo.stats.GameStats
import com.vellazo.stats.UserStatTimePeriod

/**
 * Stats summary state; Shown keeps the period the list was loaded for.
 */
sealed interface TopGamesStatSummaryUiState {

    data object Loading : TopGamesStatSummaryUiState

    data class Shown(
        val data: List<GameStats>,
        val selectedTimePeriod: UserStatTimePeriod,
    ) : TopGamesStatSummaryUiState

    data object LoadFailed : TopGamesStatSummaryUiState
}
