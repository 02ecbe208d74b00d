/*
 * Picks the bottom sheet for starting a buy-in and writes it to state in a single reduce: closed
 * for a participant who cannot replay, otherwise the confirmation sheet.
 */
package com.vellazo.tournament_details.state

import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.tournament_details.state.mvi.BottomSheetState
import com.vellazo.tournament_details.state.mvi.CodeSubmissionState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.setInitialConfirmationBottomSheetState(
    tournament: UiTournamentDetails,
    visibilityLevel: MatchupVisibilityLevel,
) {
    val isParticipant = tournament.isCurrentUserParticipant()
    val bottomSheetState = if (isParticipant && !tournament.canReplay(isParticipant)) {
        // Participant who can't replay: no confirmation sheet.
        BottomSheetState.Closed
    } else {
        BottomSheetState.Confirmation(
            codeSubmissionState = if (visibilityLevel is MatchupVisibilityLevel.PrivateViewable) {
                CodeSubmissionState.NotSubmitted
            } else {
                CodeSubmissionState.NotRequired
            },
        )
    }
    reduce { state.copy(bottomSheetState = bottomSheetState) }
}
