/*
 * Models the shown bottom sheet as one sealed value: Closed, or one of four sheet kinds that each
 * hold only the data that sheet needs.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.UserReward

sealed interface BottomSheetState {
    data object Closed : BottomSheetState

    data class CreateRecreationalGame(
        val gameId: String
    ) : BottomSheetState

    data class ClaimPrize(val rewards: List<UserReward>) : BottomSheetState

    /**
     * Without an argument, the sheet starts at NotSubmitted, one of four nested submission states.
     */
    data class PrivateTournamentCodeEntry(
        val codeSubmissionState: CodeSubmissionState = CodeSubmissionState.NotSubmitted
    ) : BottomSheetState {
        sealed interface CodeSubmissionState {
            data object NotSubmitted : CodeSubmissionState

            data object Submitting : CodeSubmissionState

            data object Success : CodeSubmissionState

            data object Failed : CodeSubmissionState
        }
    }

    data class AddOrWithdrawFunds(val combinedFunds: Double) : BottomSheetState
}
