/*
 * Draws a rounded card with an optional label above a stake value, framed by the design system's
 * rotating gradient glow. When isAnimated is true, the card pops in: it starts at a tiny scale,
 * waits, grows past full size and then springs back to 1. Otherwise it appears at full size at
 * once. A remembered Animatable holds the scale; a LaunchedEffect keyed on isAnimated drives it,
 * and the graphics layer reads it.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.custom_modifiers.rotatingGradientGlow
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import kotlinx.coroutines.delay

/**
 * Milliseconds to wait before the pop starts; SCALE_DURATION is the length of the overshoot tween
 * in milliseconds.
 */
private const val SCALE_DELAY = 400L
private const val SCALE_DURATION = 300

/**
 * A damping ratio below 1 lets the settle from 1.1 down to 1 bounce briefly before it rests.
 */
private val SpringSpec = spring<Float>(dampingRatio = 0.5f, stiffness = 1500f)

@Composable
fun StakeCard(
    atStake: String,
    isAnimated: Boolean = true,
    modifier: Modifier = Modifier,
    stakeName: String? = "Win",
    gradientStartColor: Color = primaryColor(),
    gradientEndColor: Color = secondaryColor(),
) {
    // The near-zero starting scale keeps the card effectively invisible until the effect runs.
    val scale = remember { Animatable(0.001f) }
    // Because isAnimated is the key, changing it restarts the effect: true replays the whole pop,
    // and false cancels any running animation and snaps to full size.
    LaunchedEffect(isAnimated) {
        if (!isAnimated) {
            scale.snapTo(1f)
            return@LaunchedEffect
        }

        // Resets the scale in case an earlier run left it at 1.
        scale.snapTo(0.001f)
        delay(SCALE_DELAY)
        // The two animateTo calls run in sequence, and each suspends until it finishes: first a
        // tween up to 1.1, then a spring from 1.1 down to 1.
        scale.animateTo(
            1.1f,
            tween(SCALE_DURATION)
        )
        scale.animateTo(
            targetValue = 1f,
            animationSpec = SpringSpec
        )
    }

    Box(
        modifier = modifier
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
                compositingStrategy = CompositingStrategy.Offscreen
            }.clip(RoundedCornerShape(16.dp))
            .rotatingGradientGlow(gradientStartColor, gradientEndColor)
            .padding(8.dp)
    ) {
        Column(
            modifier =
                Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(surfaceColor().copy(alpha = 0.95f), RoundedCornerShape(10.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null stakeName drops both the label and its spacer.
            stakeName?.let {
                Text(
                    text = it,
                    color = onSurfaceVariantColor(),
                    style = BodyFont().medium(),
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(2.dp))
            }
            // Values of three characters or fewer get two spaces on each side, so "$99" becomes "
            // $99  " and widens the card, while "$100" is left unchanged.
            val formattedText =
                if (atStake.length <= 3) {
                    "  $atStake  "
                } else {
                    atStake
                }

            Text(
                text = formattedText,
                color = onSurfaceColor(),
                style = H5Font().medium(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun StakeCardPreview() {
    StakeCard(atStake = "$99")
}
