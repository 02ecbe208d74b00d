/*
 * Filter choices default to ALL buy-in and prize filters with no game or tag ids selected.
 */
package com.vellazo.featured_games_flow.state.mvi

data class FilterSelection(
    val buyIn: BuyInFilter = BuyInFilter.ALL,
    val prize: PrizeFilter = PrizeFilter.ALL,
    val selectedGameIds: List<String> = emptyList(),
    val selectedTagIds: List<String> = emptyList(),
)
