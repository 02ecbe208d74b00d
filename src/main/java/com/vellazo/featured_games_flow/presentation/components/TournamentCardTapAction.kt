/*
 * Turns a tournament card tap into a CardTapped intention tagged with the TournamentCardPressed
 * analytics event, as a no-argument callback.
 */
package com.vellazo.featured_games_flow.presentation.components

import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.matchup.FeaturedGameItem

internal class TournamentCardTapAction(
    private val onIntent: (Intention) -> Unit,
    private val item: FeaturedGameItem,
) : () -> Unit {
    override fun invoke() = onIntent(
        Intention.CardTapped(
            item,
            FeaturedGamesAnalytics.TournamentCardPressed,
        ),
    )
}
