/*
 * Models every state the tournament details screen can show: loading, an error message, the main
 * details view, payout and reward detail views, and a paged full leaderboard. The details and
 * leaderboard states carry a lastFetchTime alongside their data. TournamentDetails decides whether
 * the call-to-action is shown using the auth status from the top-level TournamentDetailsState.
 * FullLeaderBoard derives whether more rows remain from its loaded rows and the reported total.
 */
package com.vellazo.tournament_details.state.mvi

import com.vellazo.FundsCheckStatus
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.TournamentState
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.matchup.UiTournamentPayoutReward

internal sealed interface ScreenState {
    data object Loading : ScreenState

    data class Error(val message: String) : ScreenState

    data class TournamentDetails(
        val tournamentVisibility: MatchupVisibilityLevel,
        val lastFetchTime: Long,
        val tournament: UiTournamentDetails,
        val attemptData: TournamentAttemptData?,
        val joining: Boolean,
        val fundStatus: FundsCheckStatus?
    ) : ScreenState {
        /**
         * For a signed-in user, the answer comes only from attemptData, so a null attemptData
         * hides the CTA until attempt data is present.
         */
        fun canShowCTA(topLevelState: TournamentDetailsState): Boolean {
            val authed = topLevelState.isUserAuthed()
            return if (authed) {
                attemptData != null && attemptData.canJoinTournament
            } else {
                // Signed-out users see the CTA only while the tournament can still be joined
                with(tournament) {
                    tournamentState(false).let {
                        it is TournamentState.NotJoinedNotStarted || it is TournamentState.NotJoinedStarted
                    }
                }
            }
        }
    }

    data object PayoutDetails : ScreenState

    data class RewardDetails(
        val rewards: List<UiTournamentPayoutReward>
    ) : ScreenState

    data class FullLeaderBoard(
        val rows: List<UiTournamentLeaderboardRow>,
        val isLoadingMore: Boolean,
        val totalCount: Int,
        val lastFetchTime: Long
    ) : ScreenState {
        /**
         * Compares loaded rows with the reported total: 20 rows of 50 gives true, and 50 of 50
         * gives false.
         */
        val hasMore: Boolean
            get() = rows.size < totalCount
    }
}
