/*
 * Gives each use site its own infinite transition through composed, which moves a progress value
 * from -1 to 2 over 1200 ms. A remembered draw lambda draws the content and then overlays a
 * diagonal white gradient band positioned from that progress.
 */
package com.vellazo.core.designsystem.minigames

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Animated shimmer that sweeps a faint white band across the content, restarting every
 * 1200 ms for as long as it stays in composition.
 */
fun Modifier.minigamesShimmer(): Modifier =
    composed {
        // Because the transition is remembered, the animation keeps running through
        // recompositions.
        val transition = rememberInfiniteTransition(label = "shimmer")
        // The gradient's midpoint sits at x = (progress + 0.5) × width. At progress 0 it is at
        // half the width, but near -1 or 2 it is off the element, which leaves a pause before each
        // restart.
        val progress =
            transition.animateFloat(
                initialValue = -1f,
                targetValue = 2f,
                animationSpec = infiniteRepeatable(tween(1200), RepeatMode.Restart),
                label = "shimmer_progress",
            )

        // The draw lambda is remembered per progress state and reads its value while drawing.
        val drawShimmer: ContentDrawScope.() -> Unit =
            remember(progress) {
                {
                    // The content is drawn first so that the translucent band lies on top of it.
                    drawContent()
                    // With no size given, the rectangle covers the whole draw area.
                    drawRect(
                        brush =
                            Brush.linearGradient(
                                colors =
                                    listOf(
                                        Color.Transparent,
                                        Color.White.copy(alpha = 0.08f),
                                        Color.Transparent,
                                    ),
                                start = Offset(size.width * progress.value, 0f),
                                end = Offset(size.width * (progress.value + 1f), size.height),
                            ),
                    )
                }
            }

        drawWithContent(drawShimmer)
    }
