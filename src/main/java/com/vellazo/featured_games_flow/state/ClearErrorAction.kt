/*
 * Resets the private tournament code entry sheet's submission state to NotSubmitted. When the
 * bottom sheet is absent or of another kind, the safe cast gives null and no reduce runs.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.BottomSheetState.PrivateTournamentCodeEntry
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import org.orbitmvi.orbit.syntax.Syntax

internal fun FeaturedGamesViewModel.clearErrorAction(): suspend Syntax<State, SideEffect>.() -> Unit = {
    (state.bottomSheetState as? PrivateTournamentCodeEntry)?.let { bottomSheet ->
        reduce {
            // Only the submission state changes; copy carries the sheet's other fields over.
            state.copy(
                bottomSheetState = bottomSheet.copy(
                    codeSubmissionState = PrivateTournamentCodeEntry.CodeSubmissionState.NotSubmitted
                )
            )
        }
    }
}
