/*
 * Sets the tournament rail refreshing flag on the featured games state, doing nothing if that
 * state is absent or the flag already matches.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.setRailRefreshing(refreshing: Boolean) {
    val gameListState = state.featuredGamesState ?: return
    if (gameListState.isRefreshingTournamentRail == refreshing) return
    // Only screenSubState is updated; gameListScreenStateCache keeps its previous flag.
    reduce {
        state.copy(
            screenSubState = gameListState.copy(isRefreshingTournamentRail = refreshing),
        )
    }
}
