/*
 * Lays out a loading placeholder inside a ConstraintLayout scope: shimmer cards at the top, a
 * disclaimer bar beneath them and a done-button bar anchored to the parent's bottom, the bars
 * painted with the shared brush. Content updates the tracker and composition source, rebuilds the
 * references, attaches each element's constraint object, then registers a side effect built from
 * the scope, start, end and channel.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.vellazo.feature.reward_selection_flow.components.LoadingRewardCards
import kotlinx.coroutines.channels.Channel

/**
 * Internal composable element from ConstraintLayout for loading shimmer elements.
 */
internal class ShimmerConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val lazyListState: LazyListState,
    private val brush: Brush
) {
    @Composable
    fun Content() {
        contentTracker.value = Unit
        // Only an Unknown source is promoted to Content; any value already set is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears the scope's reference bookkeeping so createRefs hands back the same three
            // references on every recomposition instead of accumulating new ones.
            reset()
            val (cards, disclaimer, doneButton) = createRefs()
            // Cards fill the width and 70% of the parent's height, their bottom meeting the
            // disclaimer's top; remember keyed on the reference reuses the constraint object until
            // that reference changes.
            LoadingRewardCards(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f)
                    .constrainAs(cards, remember(disclaimer) { DisclaimerConstraints(disclaimer) }),
                lazyListState = lazyListState
            )
            // Padding precedes height, so the box is 16 + 20 = 36dp tall with a 20dp painted bar,
            // 70% wide, resting above the done button.
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .height(20.dp)
                    .fillMaxWidth(0.7f)
                    .background(brush, RoundedCornerShape(8.dp))
                    .constrainAs(disclaimer, remember(doneButton) { DoneButtonConstraints(doneButton) })
            )
            // Padding precedes height: 16 + 40 + 40 = 96dp total with a 40dp bar, whose width is
            // 90% of what remains after 25dp on each side.
            Box(
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .padding(top = 16.dp, bottom = 40.dp)
                    .height(40.dp)
                    .fillMaxWidth(0.9f)
                    .background(brush, RoundedCornerShape(16.dp))
                    .constrainAs(doneButton, remember { ParentBoundsConstraints })
            )
            // Runs after every successful composition; the effect object is rebuilt only when
            // scope or channel changes, since start and end are not remember keys.
            SideEffect(
                remember(scope, channel) {
                    ShimmerSideEffect(scope, start, end, channel)
                }
            )
        }
    }
}
