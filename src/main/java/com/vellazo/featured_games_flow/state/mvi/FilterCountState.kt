/*
 * Tracks the result count behind a filter submit button and derives the button's loading flag,
 * enabled flag and label from that count state.
 */
package com.vellazo.featured_games_flow.state.mvi

sealed interface FilterCountState {
    val isCtaLoading: Boolean get() = this is Loading

    val isCtaEnabled: Boolean
        get() = when (this) {
            is Available -> total > 0
            is Error -> true // allow submitting even on count failure
            is Loading -> false
        }

    val ctaLabel: String
        get() = when (this) {
            is Available -> when (total) {
                // Zero results also disables the button, because isCtaEnabled needs total > 0.
                0 -> "No Results"
                1 -> "Show 1 Tournament"
                else -> "Show $total Tournaments"
            }

            is Loading, is Error -> "Show Tournaments"
        }

    data object Loading : FilterCountState
    data class Available(val total: Int) : FilterCountState
    data object Error : FilterCountState
}
