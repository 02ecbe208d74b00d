/*
 * Moves the screen into an error state carrying the failure message and ends any refresh
 * indicator.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.delegates.GetUiTournamentDetailsResult
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.showGetTournamentDetailsFailure(
    result: GetUiTournamentDetailsResult
) = reduce {
    // Callers must pass a Failed result, since the cast throws for any other kind.
    state.copy(
        refreshing = false,
        screenState = ScreenState.Error(
            message = (result as GetUiTournamentDetailsResult.Failed).message
        )
    )
}
