/*
 * Three composable drawing helpers, each driven by an infinite transition that it remembers, so
 * each must be called from composition. glowEffect paints a capsule fill whose blurred shadow
 * radius pulses. shimmerBrush returns a linear gradient whose end point slides back and forth
 * along the diagonal. rotatingGradientGlow strokes a rounded outline with a sweep gradient that is
 * turned by an animated angle. The two modifiers read their animated values inside drawBehind and
 * paint with framework Paint on the native canvas.
 */
package com.vellazo.core.designsystem.component.custom_modifiers

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * When enabled is false the receiver is returned unchanged and no transition is created, so
 * toggling it back on starts a fresh animation from 2dp.
 */
@Composable
fun Modifier.glowEffect(
    containerColor: Color,
    glowInterval: Int = 1000,
    glowColor: Color,
    enabled: Boolean = true,
): Modifier {

    if (!enabled) {
        return this
    } else {

        val infiniteTransition = rememberInfiniteTransition()
        // Linear 2dp to 15dp over glowInterval ms, then reversed, so a full pulse takes two
        // intervals (2000 ms by default).
        val glowRadius by infiniteTransition.animateValue(
            initialValue = 2.dp,
            targetValue = 15.dp,
            typeConverter = Dp.VectorConverter,
            animationSpec = infiniteRepeatable(
                animation = tween(glowInterval, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            )
        )

        return this.then(
            Modifier.drawBehind {
                drawIntoCanvas { canvas ->
                    val w = size.width
                    val h = size.height

                    // A new Paint is built on every draw; the shadow has zero offset, so the blur
                    // spreads evenly on all sides.
                    val paint = Paint().apply {
                        color = containerColor.toArgb()
                        isAntiAlias = true
                        setShadowLayer(
                            glowRadius.toPx(),
                            0f,
                            0f,
                            glowColor.toArgb(),
                        )
                    }

                    // The rect covers the full draw bounds and the 2000px radii exceed half of
                    // most boxes, giving capsule ends; the shadow spills outside the bounds.
                    canvas.nativeCanvas.drawRoundRect(
                        0f,
                        0f,
                        w,
                        h,
                        2000f,
                        2000f,
                        paint,
                    )
                }
            }
        )
    }
}


@Composable
fun shimmerBrush(showShimmer: Boolean = true, targetValue: Float = 1000f): Brush {
    // The transition is only created when showShimmer is true.
    return if (showShimmer) {
        val shimmerColors = listOf(
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.2f),
            Color.LightGray.copy(alpha = 0.6f),
        )

        val transition = rememberInfiniteTransition()
        // With the default 1000f the end point moves from (0,0) to (1000,1000) in 800 ms and back,
        // sliding the bright-faint-bright bands diagonally.
        val translateAnimation by transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue, // Means pixels but this should do the job
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800),
                repeatMode = RepeatMode.Reverse
            ),
            label = "",
        )
        // Built during composition, so a new brush is produced whenever translateAnimation
        // changes.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation, y = translateAnimation)
        )
    } else {
        // Start and end are both zero and both colors are transparent, so this brush draws nothing
        // visible.
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}

@Composable
fun Modifier.rotatingGradientGlow(
    gradientStartColor: Color,
    gradientEndColor: Color,
    animationDurationMs: Int = 3000,
    glowRadius: Dp = 8.dp,
    strokeWidth: Dp = 3.dp,
    cornerRadius: Dp = 16.dp
): Modifier {
    val infiniteTransition = rememberInfiniteTransition(label = "GradientAnimation")

    // Uses the default restart mode, so the angle jumps from 360 back to 0, giving one steady turn
    // per animationDurationMs.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f,
        animationSpec = infiniteRepeatable(animation = tween(animationDurationMs, easing = LinearEasing)),
        label = "Angle"
    )

    return this.then(
        Modifier.drawBehind {
            // At density 2 the defaults give strokePx 6 and glowRadiusPx 16, so the outline is
            // inset 3 + 16 = 19px per side and needs a box wider and taller than 38px.
            val strokePx = strokeWidth.toPx()
            val glowRadiusPx = glowRadius.toPx()
            val cornerRadiusPx = cornerRadius.toPx()

            // Inset by BOTH stroke and glow so neither gets clipped
            val inset = (strokePx / 2f) + glowRadiusPx

            val centerX = size.width / 2f
            val centerY = size.height / 2f

            // Stops go start, end, start at 0, 0.5 and 1, so the colors match at the 0/360 seam
            // and show no hard edge.
            val shader = SweepGradient(
                centerX, centerY,
                intArrayOf(
                    gradientStartColor.toArgb(),
                    gradientEndColor.toArgb(),
                    gradientStartColor.toArgb()
                ),
                floatArrayOf(0f, 0.5f, 1f)
            )

            val matrix = Matrix()
            // Rotating the shader's local matrix about the center spins the gradient without
            // changing its stops.
            matrix.postRotate(angle, centerX, centerY)
            shader.setLocalMatrix(matrix)

            drawIntoCanvas { canvas ->
                val paint = Paint().apply {
                    style = Paint.Style.STROKE
                    this.strokeWidth = strokePx
                    isAntiAlias = true
                    this.shader = shader

                    // The glow uses only gradientStartColor, so it does not follow the gradient's
                    // colors.
                    setShadowLayer(glowRadiusPx, 0f, 0f, gradientStartColor.toArgb())
                }

                // The stroke is centered on this path, so half of it falls inside the inset.
                canvas.nativeCanvas.drawRoundRect(
                    inset,
                    inset,
                    size.width - inset,
                    size.height - inset,
                    cornerRadiusPx,
                    cornerRadiusPx,
                    paint
                )
            }
        }
    )
}
