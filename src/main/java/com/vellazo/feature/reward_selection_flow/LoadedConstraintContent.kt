/*
 * Lays out a reward carousel, a disclaimer text and a Done button in a ConstraintLayoutScope,
 * stacked from top to bottom. Each composition of Content resets the scope and builds fresh
 * references and constraints. A SideEffect then captures the scope's constraints as a
 * RawConstraintSet. On the first pass that set seeds the start and end states, and on later passes
 * it is sent to the channel.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.vellazo.Reward
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.feature.reward_selection_flow.components.RewardCards
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.constraintlayout.compose.RawConstraintSet

internal class LoadedConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val availableRewards: List<Reward>,
    private val currentlySelectedReward: MutableState<Reward?>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val disclaimerForSelectedCard: MutableState<String>,
    private val onRewardSelected: () -> Unit,
) {
    @Composable
    fun Content() = with(scope) {
        // Written on every composition of Content, before any constraints are built.
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content; any other value already stored is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope's earlier references, so createRefs and constrainAs below rebuild the
        // constraints from nothing on each composition.
        reset()
        val (carousel, disclaimer, button) = createRefs()

        RewardCards(
            availableRewards = availableRewards,
            selectedReward = currentlySelectedReward.value,
            onRewardSelected = remember(currentlySelectedReward, coroutineScope, lazyListState, availableRewards) { {
                currentlySelectedReward.value = it
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(availableRewards.indexOf(it))
                }
            } },
            disclaimerForSelectedCard = disclaimerForSelectedCard,
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(.7f)
                .constrainAs(carousel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The carousel's bottom is tied to the disclaimer's top, so it takes the space
                    // above the disclaimer, up to 70% of the height.
                    bottom.linkTo(disclaimer.top)
                },
            lazyListState = lazyListState,
        )

        Text(
            text = disclaimerForSelectedCard.value,
            modifier = Modifier
                .padding(top = 16.dp)
                .constrainAs(disclaimer) {
                    // The disclaimer has no top link, so it sits directly above the button.
                    bottom.linkTo(button.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            style = CaptionFont().copy(onBackgroundColor()),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )

        // The button is enabled only while a reward is selected, and it is pinned to the parent's
        // bottom with 40dp of padding below it.
        LucraTextButton(
            text = "Done",
            style = BodyFont(),
            onClick = onRewardSelected,
            enabled = currentlySelectedReward.value != null,
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .padding(top =  16.dp, bottom = 40.dp)
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
        )

        // The first pass fills start and end; later passes send the new set through the channel.
        SideEffect {
            val set = RawConstraintSet(
                scope.containerObject
                    .clone()
            )
            // On the first pass both states are null, so both get the same set and nothing is
            // sent. On later passes both are set, so the set is offered with trySend, which never
            // suspends the SideEffect.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else channel.trySend(set)
        }
    }
}
