/*
 * Navigates to a chosen tournament by posting a NavigateToTournament side effect, but only while a
 * featured games state exists; the state itself never changes.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.matchup.FeaturedTournament
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.selectTournament(
    tournament: FeaturedTournament,
    autoLaunchBuyIn: Boolean,
) {
    if (state.featuredGamesState == null) return
    // gameId is null when the tournament has no game.
    val gameId = tournament.game?.id
    postSideEffect(
        SideEffect.NavigateToTournament(
            tournamentId = tournament.id,
            gameId = gameId,
            autoLaunchBuyIn = autoLaunchBuyIn,
        ),
    )
}
