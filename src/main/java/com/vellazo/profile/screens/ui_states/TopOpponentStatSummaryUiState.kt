package com.vellazo.profile.screens.ui_states

import com.vellazo.stats.OpponentStats
import com.vellazo.stats.UserStatTimePeriod

/**
 * Stats summary state; Shown keeps the period the list was loaded for.
 */
sealed interface TopOpponentStatSummaryUiState {

    data object Loading : TopOpponentStatSummaryUiState

    data class Shown(
        val data: List<OpponentStats>,
        val selectedTimePeriod: UserStatTimePeriod,
    ) : TopOpponentStatSummaryUiState

    data object LoadFailed : TopOpponentStatSummaryUiState
}
