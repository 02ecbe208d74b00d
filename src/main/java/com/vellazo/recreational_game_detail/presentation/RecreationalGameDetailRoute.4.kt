/*
 * Builds parts of a recreational game's detail screen and handles one of its actions. A private
 * click handler picks a play-other-games analytic from the result state's team structure, reports
 * it and then invokes navigation. One composable shows the stake as either a cash amount or a
 * reward card, and another shows a centered finish-and-wait message. Neither composable holds
 * state.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.contests.card.SelectedRewardCard
import com.vellazo.core.designsystem.component.separator.RewardOnTheLine
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.RecreationalGame
import com.vellazo.recreational_game_detail.analytic.GameDetailAnalytics
import com.vellazo.recreational_game_detail.presentation.component.StakeCard
import com.vellazo.recreational_game_detail.state.ScreenSubState

// Logs the play-other-games analytic for the game's team structure, then navigates.
private fun onPlayOtherGamesClicked(
    onAnalytics: (AnalyticParts) -> Unit,
    state: ScreenSubState,
    onPlayOtherGames: () -> Unit,
) {
    // Callers must pass a ResultAvailable state; any other subtype makes this cast throw
    // ClassCastException.
    val teamStructure = (state as ScreenSubState.ResultAvailable).teamStructure
    // This when has no else branch, so a new team structure needs its own arm before it compiles.
    val analytic = when (teamStructure) {
        RecreationalGame.TeamStructure.FreeForAll -> GameDetailAnalytics.FFAPlayOtherGamesPressed
        RecreationalGame.TeamStructure.TeamVTeam -> GameDetailAnalytics.PlayOtherGamesPressed
    }
    // The analytic is reported before the navigation callback runs.
    onAnalytics(analytic)
    onPlayOtherGames()
}

@Composable
internal fun ManualFreeForAllStakeSection(
    stake: RewardAtStake,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cash shows a single amount card, and TenantReward shows a separator followed by a reward
        // card.
        when (stake) {
            is RewardAtStake.Cash -> {
                // The first dollar sign is literal and the second opens the template, giving a
                // dollar sign before the formatted cash. The align call centers this card even
                // though the Column starts its children at the start edge.
                StakeCard(
                    atStake = "$${stake.cash.wholeNumberOrRoundTwoDecimalString()}",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 8.dp),
                )
            }
            is RewardAtStake.TenantReward -> {
                RewardOnTheLine(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                )
                // With the separator's 16 dp bottom padding, this leaves 32 dp above the reward
                // card.
                Spacer(modifier = Modifier.height(16.dp))
                val reward = stake.reward
                // The card is display-only: empty description, a null disclaimer becomes an empty
                // string, loading and no-reward flags are off, clicks do nothing, and height is
                // capped at 90 dp.
                SelectedRewardCard(
                    title = reward.title,
                    description = "",
                    disclaimer = reward.disclaimer.orEmpty(),
                    imageUrl = reward.iconUrl,
                    noRewardAvailable = false,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(max = 90.dp),
                    loading = false,
                    onRewardClicked = {},
                )
            }
        }
    }
}

@Composable
internal fun AutomatedTeamStatusSection(modifier: Modifier = Modifier) {
    // There is 24 dp of padding on every side and 12 dp between the two texts.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Finish the game!",
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = H4Font(),
        )
        // The embedded newline forces a line break before any wrapping.
        Text(
            text = "Waiting for all players to finish.\nCheck back for final results.",
            modifier = Modifier.fillMaxWidth(),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont(),
        )
    }
}
