/*
 * Models which bottom sheet is shown as one sealed value: closed, join confirmation, round ended,
 * join failed, end-of-round rewards, or prize claim, with only some cases carrying data.
 */
package com.vellazo.tournament_details.state.mvi

import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.matchup.UiTournamentEarnedReward

sealed interface BottomSheetState {
    data object Closed : BottomSheetState

    /**
     * Holds a CodeSubmissionState, so private-code entry progress is kept inside the confirmation
     * sheet's own state.
     */
    data class Confirmation(
        val codeSubmissionState: CodeSubmissionState,
    ) : BottomSheetState

    data object RoundHasEnded : BottomSheetState

    data object JoinFailed : BottomSheetState

    data class EndOfRoundRewards(
        val rewards: List<PrizeBottomSheetData>,
    ) : BottomSheetState

    data class ClaimPrize(
        val earnedRewards: List<UiTournamentEarnedReward>,
    ) : BottomSheetState
}
