/*
 * Renders the game-detail modal bottom sheet, choosing both its header and its body from the
 * BottomSheetState variant: invite sharing, matchup edit options, or a participant list. A Closed
 * state hides the sheet and leaves both slots empty. Every user action is passed back through the
 * caller's callbacks, and the composable holds no state of its own beyond the remembered sheet and
 * scroll state. In participant lists the current user comes first as "You", and team titles are
 * built by formatTeamTitle from a team name and an optional score.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.lists.InformationRow
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.user_flow.share.InviteViaQRandLink
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.recreational_game_detail.state.AutomatedTeamScoreEntry
import com.vellazo.recreational_game_detail.state.BottomSheetState
import com.vellazo.recreational_game_detail.state.BottomSheetState.Closed
import com.vellazo.recreational_game_detail.state.BottomSheetState.EditMatchup
import com.vellazo.recreational_game_detail.state.BottomSheetState.InvitePlayers
import com.vellazo.recreational_game_detail.state.BottomSheetState.ShowParticipants
import com.vellazo.recreational_game_detail.state.GameFormat

/**
 * Stateless entry point: the caller owns the BottomSheetState and must move it to Closed from
 * onDismissBottomSheet, or the sheet stays shown after a dismiss.
 */
@Composable
internal fun BottomSheetContent(
    state: BottomSheetState,
    disableManagePlayers: Boolean,
    onDismissBottomSheet: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onShareLinkClick: () -> Unit,
    onManagePlayersClick: () -> Unit,
    onCancelMatchupClick: () -> Unit
) {
    // The sheet is shown for every non-Closed state; skipPartiallyExpanded = true makes it open
    // straight to full height rather than stopping halfway.
    SlottedBottomSheetModal(
        showBottomSheet = state !is Closed,
        onDismiss = onDismissBottomSheet,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        headerSlot = {
            val title = when (state) {
                is InvitePlayers -> state.sheetTitle
                is EditMatchup -> state.sheetTitle
                is ShowParticipants -> state.sheetTitle
                else -> ""
            }

            when (state) {
                is InvitePlayers, is EditMatchup, is ShowParticipants -> DefaultSlottedBottomSheetHeader(
                    title = title,
                    onDismiss = onDismissBottomSheet,
                    titleTextStyle = LucraFont.H5.textStyle
                )
                // Closed draws no header; the title computed above is then the empty string and
                // goes unused.
                BottomSheetState.Closed -> {}
            }
        },
        contentSlot = {
            when (state) {
                is InvitePlayers -> InviteViaQRandLink(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    shareLink = state.inviteLink,
                    onShareByTextClick = onShareLinkClick,
                    onCopyLinkClick = onCopyLinkClick
                )

                is EditMatchup -> Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = "Additional options for the matchup",
                        style = BodySmallFont()
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        SecondaryButton(
                            text = "Cancel Matchup",
                            onClick = onCancelMatchupClick,
                            modifier = Modifier.weight(1f)
                        )
                        // When this button is hidden, Cancel Matchup is the only weighted child in
                        // the Row and so takes its full width.
                        if (!disableManagePlayers) {
                            SecondaryButton(
                                text = "Manage Players",
                                onClick = onManagePlayersClick,
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }

                is ShowParticipants -> Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Only FreeForAll and TeamVTeam formats get a body here; the Column holds
                    // nothing else.
                    when (val gameFormat = state.gameFormat) {
                        is GameFormat.FreeForAll -> {
                            // The current user is listed first
                            val participantNames = gameFormat.participants.flatMap { it.participants }
                                .sortedByDescending {
                                    // Sorting by a Boolean puts true after false, so the
                                    // descending sort moves the current user to the front. The
                                    // sort is stable, so [A, Me, B] becomes [Me, A, B] with the
                                    // others keeping their order.
                                    it.user.idString == state.currentUserId
                                }
                                .map { participant ->
                                    if (participant.user.idString == state.currentUserId) "You" else participant.user.username
                                }

                            // Padded dividers separate rows; the final divider below has no
                            // padding and spans the full width.
                            LucraHorizontalDivider(modifier = Modifier.padding(horizontal = 24.dp))
                            // Names from every group are flattened into one comma-separated line,
                            // for example "You, A, B".
                            InformationRow(
                                title = "Players",
                                value = participantNames.joinToString(separator = ", "),
                                modifier = Modifier.padding(horizontal = 24.dp)
                            )
                            // This unpadded divider closes the list above the Ok button.
                            LucraHorizontalDivider()

                            // Ok only dismisses the sheet through the same callback as the
                            // header's close action.
                            PrimaryButton(
                                text = "Ok",
                                onClick = onDismissBottomSheet,
                                modifier = Modifier.padding(horizontal = 24.dp)
                            )
                        }

                        is GameFormat.TeamVTeam -> {
                            // Only the first opponent team is shown. With no opponent team,
                            // return@Column ends the column content early, so the body is empty:
                            // no rows, no divider and no Ok button, while the header still shows.
                            val allTeams = listOf(
                                gameFormat.userTeam,
                                gameFormat.opponentTeams.firstOrNull() ?: return@Column
                            )

                            // The default names follow list position, so the user's team falls
                            // back to "Team 1" and the opponent to "Team 2".
                            allTeams.forEachIndexed { index, team ->
                                val teamTitle = formatTeamTitle(
                                    team = team,
                                    defaultName = "Team ${index + 1}",
                                    automatedTeamScore = state.automatedTeamScoresByGroupId[team.id]
                                )
                                val participants = team.participants
                                    .sortedByDescending {
                                        // This uses the same stable current-user-first ordering as
                                        // the free-for-all list.
                                        it.user.idString == state.currentUserId
                                    }
                                    .map { participant ->
                                        val name = if (participant.user.idString == state.currentUserId) "You"
                                        else participant.user.username

                                        // A score is appended only when both userScore and its
                                        // score are non-null. Otherwise the bare name is used.
                                        participant.userScore?.score?.let { score ->
                                            "$name (${score.wholeNumberOrRoundTwoDecimalString()})"
                                        } ?: name
                                    }

                                LucraHorizontalDivider(modifier = Modifier.padding(horizontal = 24.dp))
                                // Names are joined with newlines, so each team member appears on a
                                // separate line under the team title.
                                InformationRow(
                                    title = teamTitle,
                                    value = participants.joinToString(separator = "\n"),
                                    modifier = Modifier.padding(horizontal = 24.dp)
                                )
                            }

                            LucraHorizontalDivider()

                            PrimaryButton(
                                text = "Ok",
                                onClick = onDismissBottomSheet,
                                modifier = Modifier.padding(horizontal = 24.dp)
                            )
                        }
                    }
                }

                // Closed draws nothing; the sheet is hidden in this state anyway.
                Closed -> {}
            }

        }
    )
}

/**
 * Builds a team row title. The stat-details team name is used if present, else defaultName. An
 * automated score from the state map takes precedence over the team's own groupScore. With neither
 * score, the title is just the name; for example, no team name, no automated entry and a group
 * score gives "Team 2" followed by that score in parentheses.
 */
private fun formatTeamTitle(
    team: ParticipantGroup,
    defaultName: String,
    automatedTeamScore: AutomatedTeamScoreEntry?
): String {
    val teamName = team.recreationalGameStatDetails?.teamName ?: defaultName
    val score = automatedTeamScore?.score ?: team.groupScore?.score
    return score?.let { "$teamName (${it.wholeNumberOrRoundTwoDecimalString()})" } ?: teamName
}
