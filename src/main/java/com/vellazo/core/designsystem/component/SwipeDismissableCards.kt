/*
 * Shows a stack of dismissable cards in which only the top card can be dragged sideways, tilting
 * as it moves. Dragging it past a threshold fires a one-time haptic, and releasing it there
 * dismisses it. SwipeDismissableCards keeps a saved set of dismissed items, filters the caller's
 * list against it and hands at most two remaining items to SwipeableCard. Each SwipeableCard owns
 * its own offset animations and gesture handling, and reports dismissal back through a callback
 * that grows the set. When nothing remains, the empty-state content animates in instead.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.haptic.SwipeHaptic
import com.vellazo.core.designsystem.theme.LucraTheme
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * A generic component for swipeable cards that can be dismissed.
 *
 * @param cards List of items to be rendered as cards
 * @param onCardDismissed Callback when a card is dismissed (left or right)
 * @param cardContent Composable content for each card
 * @param modifier Modifier for this composable
 * @param dismissThreshold Swipe distance beyond which a released card is dismissed
 * @param emptyStateContent Content shown once every card has been dismissed
 */
@Composable
fun <T> SwipeDismissableCards(
    cards: List<T>,
    onCardDismissed: (T) -> Unit,
    cardContent: @Composable (
        item: T,
        onDismiss: () -> Unit
    ) -> Unit,
    modifier: Modifier = Modifier,
    dismissThreshold: Dp = 150.dp,
    emptyStateContent: @Composable () -> Unit = {
        Column {
            Text("No more items")
        }
    },
) {
    // Dismissed items are tracked by equality, so every item equal to a dismissed one is filtered
    // out too, not just the one that was swiped.
    var dismissedIds by rememberSaveable { mutableStateOf(setOf<T>()) }
    val remaining = cards.filter { it !in dismissedIds }
    val reversed = remaining.reversed()

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // The transition state starts at false with a target of true, so the empty state plays its
        // fade and scale entrance once when it first appears.
        if (remaining.isEmpty()) {
            AnimatedVisibility(
                visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
                enter = fadeIn(tween(300)) + scaleIn(tween(300)),
                exit = fadeOut(tween(300)) + scaleOut(tween(300))
            ) { emptyStateContent() }
        } else {
            // Reversing and then taking the last two yields the first two remaining items in
            // reverse order; for A, B, C this gives [B, A], so A is drawn last and sits on top.
            val visibleCards = reversed.takeLast(2)

            visibleCards.forEachIndexed { index, card ->
                key(card) {
                    // Adding the item to the set removes it from the next composition's list,
                    // which promotes the next card to the top.
                    val onDismiss: (T) -> Unit = { item -> dismissedIds = dismissedIds + item; onCardDismissed(item) }

                    // The last entry is composed last inside the Box, so it is the one drawn above
                    // the other and the only one given gestures.
                    val isTop = index == visibleCards.lastIndex

                    SwipeableCard(
                        item = card,
                        isInteractive = isTop,
                        stackOffset = (-8 * index).dp,
                        animateToTop = !isTop && visibleCards.size == 2,
                        dismissThreshold = dismissThreshold,
                        onDismissed = onDismiss,
                        cardContent = cardContent
                    )
                }
            }
        }
    }
}

@Composable
private fun <T> SwipeableCard(
    item: T,
    dismissThreshold: Dp,
    onDismissed: (T) -> Unit,
    cardContent: @Composable (
        item: T,
        onDismiss: () -> Unit
    ) -> Unit,
    modifier: Modifier = Modifier,
    isInteractive: Boolean = true,
    stackOffset: Dp = 0.dp,
    animateToTop: Boolean = false,
) {

    val currentDensity = LocalDensity.current
    val currentConfiguration = LocalConfiguration.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // Both offsets are keyed on the item, so a card keeps its drag position across recompositions
    // but starts fresh for a different item.
    val offsetX = remember(item) { Animatable(0f) }
    val offsetY = remember(item) { Animatable(currentDensity.run { stackOffset.toPx() }) }
    // Tilt is one degree per 80 px of drag, clamped at 15; for example, 600 px gives 7.5° and 1500
    // px would give 18.75° but is capped at 15°.
    val rotation = (offsetX.value / 80f).coerceIn(-15f, 15f)

    val hasTriggeredThresholdHaptic = remember(item) { mutableStateOf(false) }

    // Animate to top when becoming top card
    LaunchedEffect(isInteractive) {
        // Runs whenever the card gains or loses interactivity, springing offsetY either to 0 or
        // back to its stack offset.
        if (isInteractive && animateToTop) {
            offsetY.animateTo(
                0f,
                spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMediumLow)
            )
        } else {
            offsetY.animateTo(
                currentDensity.run { stackOffset.toPx() },
                spring(Spring.DampingRatioMediumBouncy, Spring.StiffnessMediumLow)
            )
        }
    }

    val dismissThresholdPx = with(currentDensity) { dismissThreshold.toPx() }
    // Used only as the fly-off distance for the animated dismiss below.
    val screenWidthPx = with(currentDensity) { currentConfiguration.screenWidthDp.dp.toPx() }

    // Vertical stacking and horizontal drag are applied as separate layout offsets, and rotation
    // is only applied to the interactive card.
    val gestureModifier = modifier
        .offset { IntOffset(0, offsetY.value.roundToInt()) }
        .offset { IntOffset(offsetX.value.roundToInt(), 0) }
        .rotate(if (isInteractive) rotation else 0f)
        .then(
            if (isInteractive) {
                // Keying on the item restarts gesture detection when the card shows a different
                // item.
                Modifier.pointerInput(item) {
                    detectDragGestures(
                        onDragEnd = {
                            scope.launch {
                                // With a 150 dp threshold at density 2 (300 px), releasing at -320
                                // px dismisses immediately without a fly-off animation, while
                                // releasing at 250 px springs the card back to 0.
                                if (abs(offsetX.value) > dismissThresholdPx) {
                                    onDismissed(item)
                                } else {
                                    offsetX.animateTo(
                                        targetValue = 0f,
                                        animationSpec = spring(
                                            dampingRatio = Spring.DampingRatioMediumBouncy,
                                            stiffness = Spring.StiffnessHigh
                                        )
                                    )
                                }
                                // Cleared on every release so the next drag can fire the threshold
                                // haptic again.
                                hasTriggeredThresholdHaptic.value = false
                            }
                        },
                        onDrag = { _, dragAmount ->
                            scope.launch {
                                // Only the horizontal component of the drag is applied; vertical
                                // finger movement is ignored.
                                val newOffset = offsetX.value + dragAmount.x
                                offsetX.snapTo(newOffset)

                                // The flag makes the haptic fire once per crossing; moving back
                                // inside the threshold re-arms it, so crossing out again vibrates
                                // again.
                                if (abs(newOffset) > dismissThresholdPx) {
                                    if (!hasTriggeredThresholdHaptic.value) {
                                        SwipeHaptic.performSwipeThresholdHaptic(view)
                                        hasTriggeredThresholdHaptic.value = true
                                    }
                                } else {
                                    if (hasTriggeredThresholdHaptic.value) {
                                        hasTriggeredThresholdHaptic.value = false
                                    }
                                }
                            }
                        }
                    )
                }
            } else Modifier
        )

    Box(
        modifier = gestureModifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Remembered so that cardContent receives the same lambda while these inputs are
        // unchanged.
        val dismiss: () -> Unit = remember(scope, offsetX, screenWidthPx, onDismissed, item) {
            {
                scope.launch {
                    // Sends the card off the side it already leans toward, with an offset of
                    // exactly 0 going left; on a 360 dp screen at density 3, the target is 1080 +
                    // 100 = 1180 px.
                    val target = if (offsetX.value > 0) screenWidthPx + 100f
                    else -(screenWidthPx + 100f)
                    offsetX.animateTo(
                        target,
                        animationSpec = spring(
                            dampingRatio = Spring.DampingRatioMediumBouncy,
                            stiffness = Spring.StiffnessMediumLow
                        )
                    )
                    // The callback runs only after the fly-off animation finishes, unlike a drag
                    // release, which calls it at once.
                    onDismissed(item)
                }
            }
        }
        cardContent(item, dismiss)
    }
}

@PreviewBigAccessibility
@Composable
private fun SwipeDismissableCardsPreview() {
    // The preview card content ignores both the item and the dismiss callback, so all three cards
    // look identical and can only be removed by dragging.
    LucraTheme {
        SwipeDismissableCards(
            cards = listOf("First Card", "Second Card", "Third Card"),
            onCardDismissed = {},
            cardContent = { item, onDismiss ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp)
                        .background(Color.Red),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Hello world",
                        color = Color.White,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        )
    }
}
