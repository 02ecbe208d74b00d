/*
 * Models contest-details screen states: initial, loading with overlay text, and a no-contest
 * error.
 */
package com.vellazo.irl_contest_details

sealed class ContestDetailsUiState {
    data object Initialized : ContestDetailsUiState()
    class Loading(val overlayText: String) : ContestDetailsUiState()
    data object NoContestError : ContestDetailsUiState()
}
