package com.vellazo.featured_games_flow.state.mvi

/**
 * Tri-state buy-in filter for the featured games list.
 *
 * - [ALL]: No filter applied (apiValue = null)
 * - [CASH]: Show only cash tournaments (apiValue = "cash")
 * - [FREE]: Show only free buy-in tournaments (apiValue = "free")
 *
 * @property apiValue The value to send to the API endpoint, or null if no filter should be applied.
 * @property label Pre-formatted user-visible label for the UI.
 */
enum class BuyInFilter(val label: String, val apiValue: String?) {
    /**
     * `entries` keeps this declaration order, so reordering these changes any list order or
     * ordinal derived from it.
     */
    ALL(label = "All", apiValue = null),
    CASH(label = "Cash", apiValue = "cash"),
    FREE(label = "Free", apiValue = "free")
}
