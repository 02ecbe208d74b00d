/*
 * Mirrors every emission of the view model's user delegate flow into userState, with one reduce
 * per emitted value.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.collectUserState(
    viewModel: TournamentDetailsViewModel,
) {
    val userDelegate = viewModel.userDelegate
    val userStateFlow = userDelegate.userStateFlow

    // collect suspends while the flow runs, so this call returns only when the flow completes or
    // the coroutine is cancelled.
    userStateFlow.collect { updatedUserState ->
        reduce {
            state.copy(
                userState = updatedUserState
            )
        }
    }
}
