/*
 * The head-to-head stats screen is in one of three states: error with optional text, initialized,
 * or loading with a default message.
 */
package com.vellazo.head_to_head_stats

sealed interface HeadToHeadStatsUiState {
    class Error(val error: String? = null): HeadToHeadStatsUiState
    object Initialized: HeadToHeadStatsUiState
    class Loading(val message: String = "Loading..."): HeadToHeadStatsUiState
}
