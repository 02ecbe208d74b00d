/*
 * Requests the player's leaderboard position for the item's tournament.
 */
package com.vellazo.featured_games_flow.presentation.components

import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.matchup.FeaturedGameItem

internal class LoadLeaderboardAction(
    private val item: FeaturedGameItem,
    private val onIntent: (Intention) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Nothing is dispatched when the tournament or its id is null.
        item.tournament?.id?.let { onIntent(Intention.LoadMyLeaderboardPosition(it)) }
    }
}
