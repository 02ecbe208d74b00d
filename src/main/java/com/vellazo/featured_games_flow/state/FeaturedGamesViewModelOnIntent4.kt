/*
 * Closes the bottom sheet. If the sheet being closed is the create-recreational-game sheet,
 * ResetCreateRecreationalGameSheet is posted first.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.BottomSheetState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOnIntent4:
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        // This check must read the state before the reduce below. Afterwards the sheet is always
        // Closed, so the side effect could never fire.
        if (syntax.state.bottomSheetState is BottomSheetState.CreateRecreationalGame) {
            syntax.postSideEffect(SideEffect.ResetCreateRecreationalGameSheet)
        }
        syntax.reduce {
            state.copy(bottomSheetState = BottomSheetState.Closed)
        }
    }
}
