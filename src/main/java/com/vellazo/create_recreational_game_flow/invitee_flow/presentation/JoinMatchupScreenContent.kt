/*
 * Renders the invitee's join-matchup screen: a team picker at the top and a details block
 * underneath with the stake, format, how-to-win and payout rows, followed by two action buttons.
 * Data comes in from the JoinMatchup sub-state and the overall screen state, and user actions go
 * out through the three callbacks. Two local flags, kept only in composition, open the payout and
 * how-to-win dialogs. The sub-state's joining flag shows a loading dialog over everything else.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.contests.card.SelectedRewardCard
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.PayoutInfoDialog
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.component.lists.InformationRow
import com.vellazo.core.designsystem.component.separator.RewardOnTheLine
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.components.HowToWinInfoDialog
import com.vellazo.create_recreational_game_flow.invitee_flow.state.JoinRecreationalGameScreenState
import com.vellazo.create_recreational_game_flow.invitee_flow.state.ScreenSubState
import com.vellazo.data.model.recreational_game.RewardAtStake

/**
 * Only canAcceptInvite is read from the whole screen state; everything else comes from
 * currentState. joinTeamWithId goes to the team picker, and the other two callbacks go to the
 * buttons.
 */
@Composable
fun JoinMatchupScreenContent(
    state: JoinRecreationalGameScreenState,
    currentState: ScreenSubState.JoinMatchup,
    contentPadding: PaddingValues,
    joinTeamWithId: (String) -> Unit,
    onPrimaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) {
    // These flags use remember, not rememberSaveable, so an open info dialog survives
    // recomposition but closes after a configuration change.
    var showPayoutInfo by remember { mutableStateOf(false) }
    var showHowToWin by remember { mutableStateOf(false) }
    // Read on every recomposition. While it is true the loading dialog at the bottom is drawn in
    // addition to the normal content, not in place of it.
    val isJoining = currentState.joining

    // minHeight from the wrapper is a floor for the outer column. With SpaceBetween, this pins the
    // details block to the bottom when the team picker is short. The contentPadding and the 16dp
    // horizontal padding stack on top of each other.
    ScrollableMinScreenWrapper(
        backgroundColor = backgroundDimColor()
    ) { minHeight ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
                .padding(contentPadding)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            // Team taps are passed straight to joinTeamWithId; this screen keeps no selection
            // state of its own.
            TeamSelectionScreenContent(
                currentState,
                joinTeamWithId,
                modifier = Modifier.fillMaxWidth(),
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Picks the stake presentation. Cash shows a buy-in row, and TenantReward shows a
                // reward card. Each branch casts atStake again explicitly instead of relying on a
                // smart cast from the is check.
                when (currentState.atStake) {
                    is RewardAtStake.Cash -> {
                        // The value is a literal dollar sign followed by the formatted cash
                        // amount, coloured with the primary colour.
                        InformationRow(
                            title = "Buy in",
                            value = "$${
                                (currentState.atStake as RewardAtStake.Cash).cash.wholeNumberOrRoundTwoDecimalString()
                            }",
                            infoTextColor = primaryColor(),
                        )
                        LucraHorizontalDivider(
                            modifier = Modifier.padding(vertical = 16.dp),
                        )
                    }
                    is RewardAtStake.TenantReward -> {
                        RewardOnTheLine(
                            modifier = Modifier.padding(vertical = 26.dp),
                        )

                        // The card takes a non-null disclaimer, so a null disclaimer is passed as
                        // an empty string.
                        val reward = (currentState.atStake as RewardAtStake.TenantReward).reward

                        // Display-only card: clicks do nothing, loading and noRewardAvailable are
                        // fixed to false, and its height is capped at 90dp.
                        SelectedRewardCard(
                            title = reward.title,
                            description = reward.descriptor,
                            disclaimer = reward.disclaimer ?: "",
                            imageUrl = reward.iconUrl,
                            noRewardAvailable = false,
                            modifier = Modifier
                                .padding(bottom = 26.dp)
                                .heightIn(max = 90.dp),
                            loading = false,
                            onRewardClicked = {},
                        )
                    }
                }

                // Both the Format and How to win info icons set the same flag, so both open the
                // how-to-win dialog.
                InformationRow(
                    title = "Format",
                    value = currentState.gameFormat.displayName,
                    hasInfoIcon = true,
                    onInfoClick = {
                        showHowToWin = true
                    },
                )
                LucraHorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                )
                InformationRow(
                    title = "How to win",
                    value = currentState.howToWin,
                    hasInfoIcon = true,
                    onInfoClick = {
                        showHowToWin = true
                    },
                )
                LucraHorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                )
                // payoutDescription is given the sub-state's own format and stake, so the text
                // follows whatever those two currently hold.
                InformationRow(
                    title = "Payout",
                    value = currentState.payoutDescription(currentState.gameFormat, currentState.atStake),
                    hasInfoIcon = true,
                    onInfoClick = {
                        showPayoutInfo = true
                    },
                )
                LucraHorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                )

                // Each button has weight 1f, so the two split the row's width equally after the
                // 16dp gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    SecondaryButton(
                        text = currentState.tertiaryButtonText,
                        onClick = onTertiaryClick,
                        modifier = Modifier.weight(1f),
                    )

                    // Unlike the secondary button, this one is gated by canAcceptInvite from the
                    // parent screen state.
                    PrimaryButton(
                        text = currentState.primaryButtonText,
                        onClick = onPrimaryClick,
                        enabled = state.canAcceptInvite,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }

    // The dialogs are emitted after the wrapper. Each onDismiss clears only its own flag.
    if (showPayoutInfo) {
        // The dialog does not take GameFormat directly; it takes the value produced by
        // GameFormat.toPayoutInfoFormat.
        PayoutInfoDialog(
            payoutInfoFormat = GameFormat.toPayoutInfoFormat(currentState.gameFormat),
            onDismiss = { showPayoutInfo = false },
        )
    }

    if (showHowToWin) {
        // The dialog title reuses the same howToWin text shown in the row, with the longer
        // description as its body.
        HowToWinInfoDialog(
            title = currentState.howToWin,
            description = currentState.howToWinDescription,
            onDismiss = { showHowToWin = false },
        )
    }

    if (isJoining) {
        // This when is used as a value, so it must be exhaustive. Adding another GameFormat will
        // require a matching loading message here.
        val dialogBody = when (currentState.gameFormat) {
            GameFormat.FreeForAll -> "Accepting Matchup"
            GameFormat.TeamVTeam -> "Joining the team..."
        }
        LoadingDialog(text = dialogBody)
    }
}
