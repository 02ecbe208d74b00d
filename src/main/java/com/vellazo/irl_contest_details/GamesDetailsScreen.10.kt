/*
 * Picks the action controls shown for an in-person games matchup from its IRLState, passing
 * ActionSection a prompt text, three button labels and three click handlers by position, with null
 * or an empty lambda where a slot is unused. The caller owns the changeOutcome flag: this code
 * only raises it through updateChangeOutcome(true), and the caller must pass true back before the
 * result buttons appear. States with no branch render nothing.
 */
package com.vellazo.irl_contest_details

import androidx.compose.runtime.Composable
import com.vellazo.matchup.IRLState
import com.vellazo.sports_contests.WinState

@Composable
fun ActionSectionDelegate(
    gamesMatchupHolder: GamesMatchupHolder,
    changeOutcome: Boolean,
    onSelectWinState: (WinState) -> Unit,
    updateChangeOutcome: (Boolean) -> Unit,
    promptAcceptScreen: () -> Unit,
    declineContest: () -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    showTextMessageClicked: (Boolean) -> Unit,
    onRematch: () -> Unit,
    goBack: () -> Unit,
    selectNewGame: () -> Unit,
    launchDisputeDialog: () -> Unit
) {
    when (gamesMatchupHolder.state) {
        IRLState.InvitedToContest -> {
            // The middle label is null, so its handler is an empty lambda. Accept only opens the
            // accept screen through promptAcceptScreen rather than accepting here.
            ActionSection(
                null,
                "Accept Matchup",
                null,
                "Decline",
                { promptAcceptScreen() },
                {},
                { declineContest() }
            )
        }
        IRLState.SentContestInvite -> {
            // Both invite handlers pass true, so the caller can show the QR code or the text
            // message flow.
            ActionSection(
                "Invite players via:",
                "QR Code",
                "Text Message",
                null,
                { showQrCodeClicked(true) },
                { showTextMessageClicked(true) },
                {}
            )
        }
        IRLState.WaitingForOpponent -> {
            // With changeOutcome false, only "Change Results" is offered. Tapping it calls
            // updateChangeOutcome(true), and the next render with true swaps in the Win, Loss and
            // Tie buttons.
            if (changeOutcome) {
                ActionSection(
                    "Go play, then come back to track the results",
                    gamesMatchupHolder.firstTeamSelfReference + " Won!",
                    gamesMatchupHolder.firstTeamSelfReference + " Lost",
                    "Tied Game",
                    { onSelectWinState(WinState.Win) },
                    { onSelectWinState(WinState.Loss) },
                    { onSelectWinState(WinState.Tie) },
                )
            } else {
                ActionSection(
                    "Once the results are confirmed, funds will transfer within 5 minutes.",
                    null,
                    "Change Results",
                    null,
                    {},
                    { updateChangeOutcome(true) },
                    {}
                )
            }
        }
        IRLState.WhoWon -> {
            // When neither side has recorded a result, this player reports their own. When only
            // myTeamWinState is set, neither branch matches and no section is shown.
            if (gamesMatchupHolder.myTeamWinState == null && gamesMatchupHolder.opponentWinState == null) {
                ActionSection(
                    "Go play, then come back to track the results",
                    "I Won!",
                    "I Lost",
                    "Tied Game",
                    { onSelectWinState(WinState.Win) },
                    { onSelectWinState(WinState.Loss) },
                    { onSelectWinState(WinState.Tie) },
                )
            } else if (gamesMatchupHolder.opponentWinState != null) {
                // For example, with two second-team users the prompt reads "<first user's
                // username>'s team won!". A null list fails the size check and falls back to
                // secondTimeUsernames.
                val opponentName =  if (gamesMatchupHolder.secondTeamUsers?.size == 2) {
                    gamesMatchupHolder.secondTeamUsers?.first()?.user?.username + "'s team"
                } else {
                    gamesMatchupHolder.secondTimeUsernames
                }
                val firstOpponent = gamesMatchupHolder.secondTeamUsers?.first()
                ActionSection(
                    when (gamesMatchupHolder.opponentWinState) {
                        WinState.Win -> "$opponentName won! Confirm or dispute this result."
                        WinState.Loss -> "$opponentName lost! Confirm or dispute this result."
                        else -> "It's a tied game! Confirm or dispute this result."
                    },
                    "Confirm",
                    null,
                    "Dispute",
                    {
                        // Confirming the opponent's claim records the opposite result for this team
                        when(gamesMatchupHolder.opponentWinState) {
                            WinState.Win -> onSelectWinState(WinState.Loss)
                            WinState.Loss -> onSelectWinState(WinState.Win)
                            else -> onSelectWinState(WinState.Tie)
                        }
                    },
                    {},
                    { launchDisputeDialog() }
                )
            }
        }
        IRLState.Completed -> {
            // isDisputed is tested before isCancelledOrDisputed, so a disputed matchup always gets
            // "Ok" and goBack. The next branch then only sees matchups where isDisputed is false.
            if (gamesMatchupHolder.isDisputed) {
                ActionSection(
                    null,
                    null,
                    "Ok",
                    null,
                    {},
                    { goBack() },
                    {}
                )
            } else if (gamesMatchupHolder.isCancelledOrDisputed) {
                ActionSection(
                    null,
                    null,
                    "Play Other Game",
                    null,
                    {},
                    { selectNewGame() },
                    {}
                )
            } else {
                // Only reached when isCancelledOrDisputed is false, so a rematch is offered only
                // for a finished matchup that was neither cancelled nor disputed.
                ActionSection(
                    null,
                    "Rematch!",
                    "Play Other Game",
                    null,
                    { onRematch() },
                    { selectNewGame() },
                    {}
                )
            }
        }
        else -> {}
    }
}
