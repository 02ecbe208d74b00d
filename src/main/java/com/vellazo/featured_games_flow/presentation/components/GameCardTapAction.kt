/*
 * Turns a default game card click into a CardTapped intention tagged GameCardPressed.
 */
package com.vellazo.featured_games_flow.presentation.components

import com.vellazo.featured_games_flow.analytic.FeaturedGamesAnalytics
import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.matchup.FeaturedGameItem

internal class GameCardTapAction(
    private val onIntent: (Intention) -> Unit,
    private val item: FeaturedGameItem,
) : (FeaturedGameItem) -> Unit {
    /**
     * The clicked item argument is ignored; the captured item is sent instead.
     */
    override fun invoke(it: FeaturedGameItem) = onIntent(
        Intention.CardTapped(item, FeaturedGamesAnalytics.GameCardPressed),
    )
}
