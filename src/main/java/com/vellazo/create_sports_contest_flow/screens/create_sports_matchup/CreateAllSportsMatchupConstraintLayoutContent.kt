/*
 * Renders the matchup creation screen as one ConstraintLayout whose children are chained
 * vertically, each linked to the bottom of the one above. The Async details state picks the body,
 * and inside Success the sealed details type decides whether the game counts as in progress and
 * which date to show. Two flags, whether the game is in progress and enableSpread, decide which
 * composables exist, so every link is chosen to skip the absent ones. Reward and spread data are
 * read from the view model during composition, while clicks call back into the view model or the
 * navigation lambdas.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.vellazo.NavigationBackStrategy
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.formattedSpreadValue
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.SeparatorWithCenteredPill
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.contests.RewardPill
import com.vellazo.core.designsystem.component.contests.SpreadButton
import com.vellazo.core.designsystem.component.contests.card.SelectedRewardCard
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.h16Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel
import com.vellazo.create_sports_contest_flow.view_models.CreateMatchupDetailsState
import com.vellazo.create_sports_contest_flow.view_models.SpreadIncrement
import unnamed.SingleLineError

/**
 * Lays out the matchup screen: the banner is always shown, then an error, a loader, or the full
 * matchup body depending on the details state. Sharing is routed through the location permission
 * prompt held in the two MutableState parameters. The share button's height, padding included, is
 * written to shareButtonHeight for the screen's auto-scroll.
 */
@Composable
internal fun CreateAllSportsMatchupConstraintLayoutContent(
    viewModel: CreateAllSportsMatchupViewModel,
    navigateBack: (NavigationBackStrategy?) -> Unit,
    activity: Activity?,
    createMatchupDetailsState: Async<CreateMatchupDetailsState>,
    navigateToRewardSelection: (String?) -> Unit,
    enableSpread: Boolean,
    afterLocationPermitted: MutableState<() -> Unit>,
    showLocationPermission: MutableState<Boolean>,
    shareButtonHeight: MutableIntState,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // All nine references are created on every pass, even though each state branch only
        // constrains some of them; refs that are never attached simply stay unused.
        val (topBanner, error, loading, statRow, status, winCondition, spread, rewards, share) = createRefs()
        // Keyed on both inputs so the lambda keeps its identity across recompositions;
        // navigationBackStrategy is read when the click happens, not when the lambda is built.
        val onClickBack = remember(navigateBack, viewModel) { { navigateBack(viewModel.navigationBackStrategy) } }
        val onClickSpread = remember(viewModel) { viewModel::onSwapClicked }
        TopBanner(
            createMatchupDetailsState,
            onClickBack,
            onClickSpread,
            modifier = Modifier.constrainAs(topBanner) {
                // Only the banner is anchored to the parent; each later child hangs off the bottom
                // of an earlier sibling, so the whole column follows the banner's height.
                top.linkTo(parent.top)
            }
        )

        val pad16 = 16.dp
        val pad32 = 32.dp

        // Any Async state other than Fail, Loading or Success falls to the else branch and draws
        // nothing below the banner.
        when (createMatchupDetailsState) {
            is Fail -> {
                SingleLineError(
                    modifier = Modifier
                        .padding(pad16)
                        .constrainAs(error) {
                            top.linkTo(topBanner.bottom)
                        },
                    text = createMatchupDetailsState.errorEntity.message,
                )
            }
            is Loading -> {
                LoadingIcon(
                    modifier = Modifier.constrainAs(loading) {
                        top.linkTo(topBanner.bottom)
                    }
                )
            }
            is Success -> {
                // PlayerVPlayer is always treated as not in progress, and its date becomes an
                // empty string when the picked player has no schedule, so the status text is still
                // composed with blank content.
                val (inProgress, scheduleDate) = createMatchupDetailsState().let {
                    when (it) {
                        is CreateMatchupDetailsState.TeamVTeam -> {
                            Pair(
                                it.schedule.inProgress,
                                it.schedule.scheduleDateStringDetailed()
                            )
                        }
                        is CreateMatchupDetailsState.PlayerVPlayer -> {
                            Pair(
                                false,
                                it.pickedPlayer.schedule?.scheduleDateStringDetailed() ?: ""
                            )
                        }
                    }
                }

                MatchupStatRow(
                    details = createMatchupDetailsState(),
                    modifier = Modifier
                        .constrainAs(statRow) {
                            top.linkTo(topBanner.bottom)
                        }
                        .padding(vertical = pad32)
                )
                // The status text exists only before the game starts, which is why the win
                // condition link further down picks statRow or status depending on the same flag.
                if (!inProgress) {
                    StatusText(
                        scheduleDate,
                        modifier = Modifier
                            .constrainAs(status) {
                                top.linkTo(statRow.bottom)
                                bottom.linkTo(winCondition.top)
                            }
                            .padding(horizontal = pad16)
                            .padding(vertical = pad32),
                    )
                }
                // Invoking the Success value returns its details; the same call is repeated
                // elsewhere in this branch rather than stored once.
                val matchupDetailsState = createMatchupDetailsState()
                Text(
                    color = onBackgroundColor(White),
                    text = matchupDetailsState.getWinConditionStatement(viewModel.selectedReward != null),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .constrainAs(winCondition) {
                            top.linkTo(if (inProgress) statRow.bottom else status.bottom)
                            // The choice here mirrors the enableSpread check below and the rewards
                            // top link. For example, with enableSpread false, winCondition's
                            // bottom links to rewards.top and rewards' top links to
                            // winCondition.bottom, so no link points at the spread ref that was
                            // never constrained.
                            bottom.linkTo(if (enableSpread) spread.top else rewards.top)
                        }
                        .wrapContentHeight()
                        .heightIn(min = 100.dp)
                        .fillMaxWidth()
                        .padding(horizontal = pad16),
                    style = h16Font(),
                )
                // Plus and minus send a step to the view model, which owns the chosen spread; the
                // shown text is read back from the details state, and tapping the amount does
                // nothing.
                if (enableSpread) {
                    SpreadButton(
                        modifier = Modifier
                            .constrainAs(spread) {
                                top.linkTo(winCondition.bottom)
                                bottom.linkTo(rewards.top)
                            }
                            .padding(horizontal = pad16)
                            .padding(bottom = pad32),
                        onPlusClicked = remember(viewModel) {
                            { viewModel.incrementChosenSpread(SpreadIncrement.Plus()) }
                        },
                        onMinusClicked = remember(viewModel) {
                            { viewModel.incrementChosenSpread(SpreadIncrement.Minus()) }
                        },
                        onSpreadAmountClicked = {},
                        spreadText = createMatchupDetailsState().chosenSpread.formattedSpreadValue(),
                    )
                }

                Column(
                    modifier = Modifier
                        .constrainAs(rewards) {
                            top.linkTo(if (enableSpread) spread.bottom else winCondition.bottom)
                            bottom.linkTo(share.top)
                        }
                        .fillMaxWidth()
                        .padding(bottom = pad32),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val chosenReward = viewModel.selectedReward
                    val availableRewards = viewModel.availableRewards.value
                    // No reward picked yet and rewards may still be available: offer to pick one
                    if (chosenReward == null && availableRewards?.isEmpty() != true) {
                        // This branch is only reached when chosenReward is null, so all three text
                        // fields resolve to empty strings and showNoneAvailable is always true
                        // here.
                        RewardPill(
                            rewardDescriptor = chosenReward?.descriptor ?: "",
                            rewardTitle = chosenReward?.title ?: "",
                            rewardIconUrl = chosenReward?.iconUrl ?: "",
                            onRewardClicked = remember(navigateToRewardSelection) { { navigateToRewardSelection(null) } },
                            showNoneAvailable = chosenReward == null,
                        )

                    } else {
                        SeparatorWithCenteredPill(
                            text = "YOU WIN",
                            modifier = Modifier.padding(bottom = pad32)
                        )
                        // The card reads viewModel.selectedReward again instead of chosenReward,
                        // falling back to empty strings for null fields; noRewardAvailable is true
                        // when the list is null or empty.
                        SelectedRewardCard(
                            title = viewModel.selectedReward?.title ?: "",
                            description = viewModel.selectedReward?.descriptor ?: "",
                            disclaimer = viewModel.selectedReward?.disclaimer ?: "",
                            imageUrl = viewModel.selectedReward?.iconUrl
                                ?: "",
                            loading = false,
                            noRewardAvailable = availableRewards?.isEmpty() ?: true,
                            modifier = Modifier
                                .padding(horizontal = pad16),
                            onRewardClicked = remember(navigateToRewardSelection, viewModel) {
                                { navigateToRewardSelection(viewModel.selectedReward?.rewardId) }
                            },
                        )
                    }
                }
                LucraTextButton(
                    contentPadding = PaddingValues(pad16),
                    text = "Share Matchup",
                    style = h3Font(),
                    modifier = Modifier
                        .constrainAs(share) {
                            top.linkTo(rewards.bottom)
                        }
                        .onSizeChanged { shareButtonHeight.intValue = it.height }
                        .fillMaxWidth()
                        .padding(horizontal = pad16)
                        .padding(bottom = pad32),
                    onClick = remember(activity, viewModel) {
                        {
                            // Sharing waits for the location permission prompt to be resolved
                            afterLocationPermitted.value = {
                                activity?.let { viewModel.createMatchup(it) }
                            }
                            // Raising this flag only asks for the permission prompt; createMatchup
                            // runs later, when afterLocationPermitted is invoked.
                            showLocationPermission.value = true
                        }
                    },
                )
            }
            else -> Unit
        }
    }

}
