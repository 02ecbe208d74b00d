/*
 * Renders the waiting screen for an open recreational game: it picks a participant layout from the
 * game format, then shows a reward section that depends on the user's stake, and can overlay a
 * blocking progress dialog. The caller's modifier goes only to the format-specific content, while
 * the column always fills the width. The three busy flags are independent inputs, and the dialog
 * text picks among them in a fixed order.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.contests.card.SelectedRewardCard
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.separator.RewardOnTheLine
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.recreational_game_detail.presentation.component.waiting.FreeForAllWaitingBox
import com.vellazo.recreational_game_detail.presentation.component.waiting.TwoTeamVTeamWaitingScreenContent
import com.vellazo.recreational_game_detail.state.AutomatedTeamScoreEntry
import com.vellazo.recreational_game_detail.state.GameFormat

@Composable
internal fun OpenWaitingScreenContent(
    gameFormat: GameFormat,
    currentUserStake: RewardAtStake,
    currentUserId: String,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
    isAnimated: Boolean = true,
    showLoading: Boolean = false,
    startingMatchup: Boolean = false,
    cancellingMatchup: Boolean = false,
    showAutomatedTeamScores: Boolean = false,
    showWaitingToStart: Boolean = false,
    showFreeForAllParticipantSummary: Boolean = true,
    automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap(),
) {
    // The Box holds the content column and the optional loading dialog as siblings, so the dialog
    // is added after the content rather than replacing it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            when (gameFormat) {
                is GameFormat.FreeForAll -> {
                    // When this flag is false, nothing is shown for a free-for-all game's
                    // participants, but the reward section below still renders.
                    if (showFreeForAllParticipantSummary) {
                        FreeForAllWaitingBox(
                            currentUserId = currentUserId,
                            participantGroups = gameFormat.participants,
                            currentUserAtStake = currentUserStake,
                            onTeamCardClicked = onTeamCardClicked,
                            modifier = modifier,
                        )
                    }
                }

                is GameFormat.TeamVTeam -> {
                    // Team content appears only with zero or one opponent team. With three
                    // opponent teams, for example, this branch renders nothing and only the reward
                    // section remains.
                    if (gameFormat.opponentTeams.size <= 1) {
                        TwoTeamVTeamWaitingScreenContent(
                            userGroup = gameFormat.userTeam,
                            opponentGroups = gameFormat.opponentTeams,
                            currentUserStake = currentUserStake,
                            currentUserId = currentUserId,
                            onTeamCardClicked = onTeamCardClicked,
                            modifier = modifier,
                            isAnimated = isAnimated,
                            showAutomatedTeamScores = showAutomatedTeamScores,
                            showWaitingToStart = showWaitingToStart,
                            automatedTeamScoresByGroupId = automatedTeamScoresByGroupId,
                        )
                    }
                }
            }

            // A tenant reward gets a separator and a reward card. Every other stake gets a 16dp
            // spacer in their place, so the column never ends without bottom space.
            when (currentUserStake) {
                is RewardAtStake.TenantReward -> {
                    RewardOnTheLine(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(vertical = 30.dp),
                    )
                    // The card is display-only: the click handler does nothing, and both loading
                    // and noRewardAvailable are fixed to false. A null disclaimer is passed as an
                    // empty string.
                    SelectedRewardCard(
                        title = currentUserStake.reward.title,
                        description = currentUserStake.reward.descriptor,
                        disclaimer = currentUserStake.reward.disclaimer ?: "",
                        imageUrl = currentUserStake.reward.iconUrl,
                        noRewardAvailable = false,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .heightIn(max = 90.dp),
                        loading = false,
                        onRewardClicked = {},
                    )
                }
                else -> Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // Any one of the three flags shows the dialog, and it cannot be dismissed by the user.
        if (showLoading || startingMatchup || cancellingMatchup) {
            LoadingDialog(
                cancelable = false,
                text = when {
                    startingMatchup -> "Starting Matchup"
                    showLoading -> "Submitting Result"
                    cancellingMatchup -> "Cancelling Matchup"
                    else -> ""
                },
            )
        }
    }
}
