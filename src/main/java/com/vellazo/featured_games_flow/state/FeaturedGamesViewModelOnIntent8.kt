/*
 * Dismisses the error dialog by setting errorDialogState to Hidden in one reduce. The rest of the
 * state, including any open bottom sheet, stays unchanged.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.ErrorDialogState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOnIntent8:
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.reduce {
            state.copy(errorDialogState = ErrorDialogState.Hidden)
        }
    }
}
