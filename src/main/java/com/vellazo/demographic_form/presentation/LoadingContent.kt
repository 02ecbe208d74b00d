/*
 * Draws a loading placeholder of three full-width rounded bars, 20 dp apart, each filled with an
 * animated gradient in the theme's primary color. Each bar builds its own brush, so each runs its
 * own infinite transition and the bars animate independently.
 */
package com.vellazo.demographic_form.presentation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is fixed at three and does not depend on any input.
        repeat(3) {
            TextFieldShimmer()
        }
    }
}

// Gradient whose end point moves back and forth, giving the placeholder shimmer effect.
@Composable
private fun createPrimaryShimmerBrush(): Brush {
    val primaryColor = primaryColor()
    // Alpha runs 0.6, 0.2, 0.6, so a faint band sits between two stronger ends.
    val colors = listOf(
        primaryColor.copy(alpha = 0.6f),
        primaryColor.copy(alpha = 0.2f),
        primaryColor.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition()
    // The value goes from 0 to 300 in 800 ms and then back in 800 ms, which makes one full cycle
    // 1600 ms.
    val translateAnimation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 300f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse
        ), label = ""
    )
    // The end point slides along the diagonal between (0, 0) and (300, 300) pixels, so the
    // gradient stretches and shrinks with the animation.
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(x = translateAnimation, y = translateAnimation)
    )
}

@Composable
private fun TextFieldShimmer() {
    // The clip comes before the background, so the gradient is drawn only inside the 14 dp rounded
    // shape.
    Box(
        Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(
                createPrimaryShimmerBrush()
            )
    )
}
