package com.vellazo.featured_games_flow.state.mvi

/**
 * Prize filter options.
 *
 * @property label Display label in UI
 * @property apiValue Value to send to API (null = no filter)
 */
enum class PrizeFilter(val label: String, val apiValue: String?) {
    ALL("All", null),
    CASH("Cash", "cash"),
    /**
     * The label is plural but the API value is singular, so edit them separately.
     */
    REWARD("Rewards", "reward")
}
