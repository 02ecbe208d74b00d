package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.CanReturnToFeaturedGamesScreen
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Restores the cached game list only from a screen that can return to it, with a tournament
 * location selected. Otherwise the flow exits.
 */
internal suspend fun Syntax<State, SideEffect>.returnToFeaturedGamesScreen() {
    val isOnCancellationScreen = state.screenSubState is CanReturnToFeaturedGamesScreen
    if (isOnCancellationScreen && state.selectedTournamentLocation != null) {
        // Return to the cached game list state.
        reduce { state.copy(screenSubState = state.gameListScreenStateCache) }
    } else {
        // Nothing to return to; leave the flow.
        postSideEffect(SideEffect.ExitFlow)
    }
}
