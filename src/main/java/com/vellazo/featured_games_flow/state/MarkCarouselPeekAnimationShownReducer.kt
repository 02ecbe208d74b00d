/*
 * Records that the carousel peek animation has played, both in the global CardPeekAnimation flag
 * and in the featured games state.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.markCarouselPeekAnimationShown() {
    CardPeekAnimation.setToShown()

    // The global flag is set first, even when no featured games state exists to update.
    val featuredGamesState = state.featuredGamesState ?: return
    // The peek animation has played once, so stop requesting it
    val newState = featuredGamesState.copy(shouldShowCarouselPeekAnimation = false)
    reduce {
        this.state.copy(
            screenSubState = newState,
            gameListScreenStateCache = newState,
        )
    }
}
