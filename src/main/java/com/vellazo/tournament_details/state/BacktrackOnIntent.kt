/*
 * Orbit extension that treats the state cache as a stack, popping its top back into the screen
 * state in a single reduce; when canBacktrack is false, the state is left untouched.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import kotlin.collections.dropLast
import kotlin.collections.last
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Restores the last cached screen state and removes it from the cache.
 */
internal suspend fun Syntax<TournamentDetailsState, SideEffect>.backtrack() {
    if (state.canBacktrack) {
        val lastState = state.stateCache.last()
        // With cache [A, B, C], the screen becomes C and the cache becomes [A, B].
        val previousState = state.stateCache.dropLast(1)
        reduce {
            this.state.copy(
                stateCache = previousState,
                screenState = lastState
            )
        }
    }
}
