/*
 * Turns a card's call-to-action tap into a CardCtaTapped intention for the captured item.
 */
package com.vellazo.featured_games_flow.presentation.components

import com.vellazo.featured_games_flow.state.mvi.Intention
import com.vellazo.matchup.FeaturedGameItem

internal class CardCtaTapAction(
    private val onIntent: (Intention) -> Unit,
    private val item: FeaturedGameItem,
) : () -> Unit {
    override fun invoke() = onIntent(Intention.CardCtaTapped(item))
}
