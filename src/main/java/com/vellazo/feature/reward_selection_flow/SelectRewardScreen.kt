/*
 * Shows a list of rewards for the user to pick one, driven by an Async list: while loading it
 * shows shimmer placeholders, on failure a one-line error, and on success selectable cards with a
 * disclaimer line and a Done button. The selection lives in one MutableState created in
 * SelectRewardScreen and handed to LoadedScreen, which toggles it as cards are tapped and scrolls
 * the list to the chosen card. Done, the system back gesture and the top bar back arrow all go
 * through that selection: with a reward selected they report its ID through onRewardSelected, and
 * otherwise back calls onBackClicked. One LazyListState is shared by the shimmer and loaded
 * layouts, which use matching constraint layouts.
 */
package com.vellazo.feature.reward_selection_flow

import com.vellazo.core.designsystem.component.LucraScreenPreview
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.feature.reward_selection_flow.components.LoadingRewardCards
import com.vellazo.feature.reward_selection_flow.components.RewardCards
import com.vellazo.feature.reward_selection_flow.components.rewardsPreviewFake

import kotlinx.coroutines.launch

import unnamed.SingleLineError

/**
 * Reward selection screen.
 *
 * @param onBackClicked Invoked when back is pressed while no reward is selected.
 * @param availableRewards Rewards list with loading/success/failure state.
 * @param onRewardSelected Invoked with selected reward ID when done is tapped, or when back is pressed with a selection.
 * @param preSelectedRewardId Optional reward ID that should be pre-selected.
 */
@Composable
fun SelectRewardScreen(
    onBackClicked: () -> Unit,
    availableRewards: Async<List<Reward>>,
    onRewardSelected: (rewardId: String) -> Unit,
    preSelectedRewardId: String? = ""
) {
    // Created here rather than in LoadedScreen so the same scroll state is used by both the
    // shimmer list and the loaded list.
    val state: LazyListState = rememberLazyListState()
    // Single source of truth for the selection; LoadedScreen reads and writes it, and the back
    // handlers and Done read it.
    val currentlySelectedReward: MutableState<Reward?> = remember { mutableStateOf(null) }

    // Remembered against both callbacks so a new callback from the caller yields a new lambda;
    // otherwise the handler would keep calling the stale ones.
    val back = remember(onBackClicked, onRewardSelected) {
        {
            popWithResult(currentlySelectedReward, onBackClicked, onRewardSelected)
        }
    }

    // The system back gesture behaves like the top bar arrow: it reports a pending selection
    // instead of leaving without a result.
    BackHandler(onBack = back)

    val safePadding = LocalSafePadding.current

    LucraTopBarScaffold(
        topBar = {
            LucraTopAppBar(
                style = LucraTopBarStyle.Plain,
                titleString = "Select Reward".uppercase(),
                modifier = Modifier.padding(top = safePadding.top),
                onBackClick = remember(onRewardSelected, onBackClicked) {
                    {
                        popWithResult(currentlySelectedReward, onBackClicked, onRewardSelected)
                    }
                }
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(backgroundColor())
                    .padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only Success and Fail have their own branches, so Loading and any other Async
                // state fall through to the shimmer.
                when (availableRewards) {
                    is Success -> {
                        val rewards = availableRewards()
                        LaunchedEffect(rewards, preSelectedRewardId) {
                            // Overwrites the current selection whenever the rewards list or
                            // preSelectedRewardId changes; if no reward's ID equals
                            // preSelectedRewardId, find returns null and the selection is cleared.
                            currentlySelectedReward.value = rewards.find { it.rewardId == preSelectedRewardId }
                        }
                        LoadedScreen(
                            rewards,
                            remember(onRewardSelected) {
                                {
                                    // Done does nothing while the selection is null, although the
                                    // button is also disabled in that case.
                                    currentlySelectedReward.value?.let {
                                        onRewardSelected(it.rewardId)
                                    }
                                }
                            },
                            currentlySelectedReward,
                            lazyListState = state
                        )
                    }

                    is Fail -> SingleLineError(
                        text = availableRewards.errorEntity.message
                    )

                    else -> ShimmerLoadingScreen(state)
                }
            }
        }
    )
}

/**
 * Shared by the back gesture and the top bar arrow, so both treat a selection as a result: with
 * reward "r2" selected, back calls onRewardSelected("r2") and never onBackClicked.
 */
private fun popWithResult(
    selected: MutableState<Reward?>,
    onBackClicked: () -> Unit,
    onRewardSelected: (String) -> Unit
) {
    // The elvis branch runs only when the selection is null, because onRewardSelected returns
    // Unit, which is not null.
    selected.value
        ?.let { onRewardSelected(it.rewardId) }
        ?: onBackClicked()
}


/**
 * Lays out the reward cards, a disclaimer text and the Done button, and turns card taps into
 * select or deselect plus scrolling.
 */
@Composable
private fun LoadedScreen(
    availableRewards: List<Reward>,
    onRewardSelected: () -> Unit,
    currentlySelectedReward: MutableState<Reward?>,
    lazyListState: LazyListState
) {
    // Scrolling is a suspend call, so taps from the non-suspending card callback launch it in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Shared with RewardCards; the Text below renders whatever string it currently holds, starting
    // empty.
    val disclaimerForSelectedCard = remember {
        mutableStateOf("")
    }

    // The effect lives in composition only while a selection exists, so it runs once when a
    // selection first appears and again after the selection is cleared and set once more.
    currentlySelectedReward.value?.let {
        LaunchedEffect(Unit) {
            val idx = availableRewards.indexOf(it)
            // indexOf uses equality and returns -1 when the reward is not in the list; coercing
            // gives 0, so for example a stale selection scrolls to the first card rather than
            // failing.
            lazyListState.animateScrollToItem(idx.coerceAtLeast(0))
        }
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Vertical chain: cards at the top, the disclaimer pinned above the button, and the button
        // at the bottom.
        val (rewardsRef, disclaimerRef, donBtnRef) = createRefs()

        RewardCards(
            availableRewards = availableRewards,
            selectedReward = currentlySelectedReward.value,
            onRewardSelected = remember(currentlySelectedReward, scope, lazyListState, availableRewards) {
                {
                    scope.launch {
                        // Tapping the selected card again toggles it off: the selection becomes
                        // null, which disables Done, and the list returns to the top.
                        if (currentlySelectedReward.value == it) {
                            currentlySelectedReward.value = null
                            lazyListState.animateScrollToItem(0)
                        } else {
                            currentlySelectedReward.value = it
                            // Tapping card three (index 2) sets it as the selection and scrolls so
                            // it is the first visible item; an index of -1 is clamped to 0 as
                            // above.
                            val idx = availableRewards.indexOf(it)
                            lazyListState.animateScrollToItem(idx.coerceAtLeast(0))
                        }
                    }
                }
            },
            disclaimerForSelectedCard = disclaimerForSelectedCard,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .constrainAs(rewardsRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(disclaimerRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.matchParent
                },
            lazyListState = lazyListState
        )

        // Ellipsis overflow keeps a long disclaimer from pushing the Done button down.
        Text(
            text = disclaimerForSelectedCard.value,
            style = CaptionFont().copy(color = onBackgroundColor()),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(top = 16.dp)
                .constrainAs(disclaimerRef) {
                    bottom.linkTo(donBtnRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.wrapContent
                }
        )

        // Enabled only while a reward is selected, so Done can report a result only when one
        // exists.
        LucraTextButton(
            enabled = currentlySelectedReward.value != null,
            onClick = onRewardSelected,
            text = "Done",
            style = BodyFont(),
            modifier = Modifier.padding(horizontal = 25.dp).padding(top = 16.dp, bottom = 40.dp)
                .constrainAs(donBtnRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

/**
 * Placeholder for the loaded layout: the same three constraint refs, with the disclaimer and
 * button replaced by shimmering boxes.
 */
@Composable
private fun ShimmerLoadingScreen(state: LazyListState, modifier: Modifier = Modifier) {
    // One brush is shared by both boxes so their shimmer animations stay in step.
    val brush = shimmerBrush()
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val (rewardsRef, disclaimerRef, donBtnRef) = createRefs()

        LoadingRewardCards(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .constrainAs(rewardsRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(disclaimerRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.matchParent
                },
            lazyListState = state
        )

        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .height(20.dp)
                .fillMaxWidth(0.7f)
                .background(brush, RoundedCornerShape(8.dp))
                .constrainAs(disclaimerRef) {
                    bottom.linkTo(donBtnRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )

        Box(
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .padding(top = 16.dp, bottom = 40.dp)
                .height(40.dp)
                .fillMaxWidth(0.9f)
                .background(brush, RoundedCornerShape(16.dp))
                .constrainAs(donBtnRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
    }
}

/**
 * Preview of the loaded state using fake rewards, with no preselected reward.
 */
@LucraScreenPreview
@Composable
private fun SelectRewardScreenPreview() {
    SelectRewardScreen(
        onBackClicked = {},
        availableRewards = Success(rewardsPreviewFake),
        onRewardSelected = {}
    )
}

/**
 * Preview of the loading branch, which renders ShimmerLoadingScreen.
 */
@LucraScreenPreview
@Composable
private fun SelectRewardScreenLoadingPreview() {
    SelectRewardScreen(
        onBackClicked = {},
        availableRewards = Loading(),
        onRewardSelected = {}
    )
}
