/*
 * A two-option sliding switch built with Compose: a stadium-shaped box holds a thumb that covers
 * half the width, drawn behind a row of two tappable labels. The thumb's horizontal position is a
 * single Animatable, offsetX, which dragging moves instantly, which taps and drag release animate
 * to an end, and which both label colors read. A Boolean state records the chosen side, and each
 * tap or drag release plays a haptic pulse and reports the side through onRightSelected. A private
 * preview shows the switch in light and dark themes.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.haptic.SwitchHaptic
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.primaryColor
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The left side is offset 0 and the right side is maxOffsetPx; onRightSelected gets true for the
 * right label and false for the left, even when the side did not change.
 */
@Composable
fun ToggleButton(
    rightText: String,
    leftText: String,
    modifier: Modifier = Modifier,
    toggleWidth: Dp = 300.dp,
    toggleHeight: Dp = 50.dp,
    outerRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(50),
    innerRoundedCornerShape: RoundedCornerShape = RoundedCornerShape(50),
    rightSelectedByDefault: Boolean = false,
    selectedBackgroundColor: Color = primaryColor(),
    selectedOnBackgroundColor: Color = onPrimaryColor(),
    borderColor: Color = onSurfaceBorderColor(),
    textStyle: TextStyle = CaptionFont(),
    onRightSelected: (Boolean) -> Unit = {}
) {
    val view = LocalView.current
    // Remembered without a key, so only the first value of rightSelectedByDefault seeds the state
    // and the thumb position below.
    var selectedRight by remember { mutableStateOf(rightSelectedByDefault) }

    // Set thumb width to half of the toggle width
    val thumbWidth = toggleWidth / 2
    val scope = rememberCoroutineScope()
    // Matches the padding(4.dp) on the outer box, so the thumb's travel stops at the inner right
    // edge instead of the border.
    val toggleHorizontalPadding = 8.dp  // 4.dp start + 4.dp end padding

    // With the defaults, 300dp minus a 150dp thumb minus 8dp gives 142dp of travel, which is 284px
    // at a density of 2.0.
    val maxOffsetPx =
        with(LocalDensity.current) { (toggleWidth - thumbWidth - toggleHorizontalPadding).toPx() }
    // Also remembered without a key, so a later change to toggleWidth or density does not move the
    // thumb until the next drag, tap or release.
    val offsetX = remember { Animatable(if (selectedRight) maxOffsetPx else 0f) }

    // Label color for the unselected side; the labels blend between this and
    // selectedOnBackgroundColor as the thumb moves.
    val dimmedOnBackgroundColor = onBackgroundColor().copy(alpha = 0.5f)

    // delta is the horizontal drag change in pixels; the target is computed from the current
    // value, so with 284px travel a value of 280 plus a delta of 10 clamps to 284.
    val draggableState = rememberDraggableState { delta ->
        val newOffsetX = offsetX.value + delta
        // snapTo suspends, so each drag event launches its own coroutine in the remembered scope.
        scope.launch {
            // Constrain movement within draggable boundaries
            offsetX.snapTo(newOffsetX.coerceIn(0f, maxOffsetPx))
        }
    }

    // Stadium shape box
    Box(
        modifier = modifier
            .width(toggleWidth)
            .height(toggleHeight)
            .border(1.dp, borderColor, outerRoundedCornerShape)
            .clip(outerRoundedCornerShape)
            .background(Color.Transparent)
            .padding(4.dp) // padding to give breathing room to the toggle inside box
            .draggable(
                state = draggableState,
                orientation = Orientation.Horizontal,
                onDragStopped = {
                    // Snap the thumb to left or right based on the drag position
                    SwitchHaptic.performSwitchToggleHaptic(view)

                    if (offsetX.value > maxOffsetPx / 2) {
                        // onDragStopped already runs in a coroutine, so animateTo is called
                        // directly; with 284px travel any offset above 142 settles right, and
                        // exactly 142 settles left.
                        selectedRight = true
                        onRightSelected(true)
                        offsetX.animateTo(maxOffsetPx)
                    } else {
                        selectedRight = false
                        onRightSelected(false)
                        offsetX.animateTo(0f)
                    }
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Sliding thumb
        Box(
            modifier = Modifier
                .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                .width(thumbWidth)
                .fillMaxHeight()
                .clip(innerRoundedCornerShape)
                .background(selectedBackgroundColor)
        )

        // Row that contains the left and right selectable text items
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side text and clickable area
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(outerRoundedCornerShape)
                    .clickable(
                        onClick = {
                            SwitchHaptic.performSwitchToggleHaptic(view)
                            selectedRight = false
                            onRightSelected(false)
                            scope.launch {
                                // A later animateTo or snapTo on offsetX cancels this animation,
                                // so quick taps on both labels leave the thumb on the side tapped
                                // last.
                                offsetX.animateTo(0f) // Move thumb to left
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The fraction offsetX.value / maxOffsetPx is 0 with the thumb at the left, giving
                // the full selected color, and 1 at the right, giving the dimmed color; halfway
                // gives an even blend. Reading offsetX here makes the label recompose on every
                // animation frame.
                Text(
                    text = leftText,
                    color = lerp(
                        selectedOnBackgroundColor,
                        dimmedOnBackgroundColor,
                        offsetX.value / maxOffsetPx
                    ),
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }

            // Right side text and clickable area
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(outerRoundedCornerShape)
                    .clickable(
                        onClick = {
                            SwitchHaptic.performSwitchToggleHaptic(view)
                            selectedRight = true
                            onRightSelected(true)
                            scope.launch {
                                offsetX.animateTo(maxOffsetPx) // Move thumb to right
                            }
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Mirrors the left label's blend, so at any position the two labels' weights add
                // up to one.
                Text(
                    text = rightText,
                    color = lerp(
                        dimmedOnBackgroundColor,
                        selectedOnBackgroundColor,
                        offsetX.value / maxOffsetPx
                    ),
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }
        }
    }
}

/**
 * Rendered in both light and dark themes, with the theme-based default colors resolved inside the
 * preview's theme.
 */
@PreviewLightDark
@Composable
private fun ToggleButtonPreview() {

    ToggleButton(
        rightText = "PLAYER VS PLAYER",
        leftText = "TEAM VS TEAM",
        toggleWidth = 300.dp,
        toggleHeight = 50.dp,
        outerRoundedCornerShape = RoundedCornerShape(50),
        innerRoundedCornerShape = RoundedCornerShape(50),
        rightSelectedByDefault = false,
        selectedBackgroundColor = primaryColor(),
        selectedOnBackgroundColor = onPrimaryColor(),
    )

}
