package com.vellazo.profile.screens.ui_states

import com.vellazo.stats.PlayerStats
import com.vellazo.stats.UserStatTimePeriod

/**
 * Stats summary state; Shown keeps the period the list was loaded for.
 */
sealed interface TopPlayerStatSummaryUiState {

    data object Loading : TopPlayerStatSummaryUiState

    data class Shown(
        val data: List<PlayerStats>,
        val selectedTimePeriod: UserStatTimePeriod,
    ) : TopPlayerStatSummaryUiState

    data object LoadFailed : TopPlayerStatSummaryUiState
}
