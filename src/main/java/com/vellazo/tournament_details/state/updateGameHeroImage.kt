/*
 * Sets the game hero image URL in state, reducing only when it differs so repeated emissions of
 * the same URL cause no state update.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.updateGameHeroImage(url: String) {
    if (state.gameHeroImageUrl != url) {
        reduce { state.copy(gameHeroImageUrl = url) }
    }
}
