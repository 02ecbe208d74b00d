/*
 * Closes whatever bottom sheet is open by setting bottomSheetState to Closed in one reduce. Every
 * other field stays as it was, and no side effect is posted.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOnIntent12:
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.reduce {
            state.copy(bottomSheetState = BottomSheetState.Closed)
        }
    }
}
