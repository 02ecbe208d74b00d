/*
 * Holds the design system's animated pieces: Lottie resource handles, an endless rotation value, a
 * rotating ray burst drawn on a Canvas, a looping loader, pulsing dots and a fading visibility
 * wrapper. RotationAnimation supplies the angle that AnimatedGodRay applies with rotate.
 * LucraBoltLoader reads its resource from LucraLottie. The endless animations run from remembered
 * infinite transitions, so they keep going while they stay in the composition.
 */
package com.vellazo.core.designsystem.component.animations

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.runtime.State
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * Raw resource IDs of the bundled Lottie animations.
 */
object LucraLottie {
    val reward = R.raw.reward_animation
    val minigameGift = R.raw.golden_spinning_gift
    val boltLoader = R.raw.lucra_bolt_loader
}

/**
 * An endless 0 to 360 degree turn, once per [durationMillis].
 */
@Composable
fun RotationAnimation(durationMillis: Int = 1000): State<Float> =
    rememberInfiniteTransition(label = "rotation").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing)),
        label = "rotation",
    )

/**
 * Light rays turning slowly behind a prize, at most [maxSize] across.
 */
@Composable
fun AnimatedGodRay(
    modifier: Modifier = Modifier,
    maxSize: Dp = 300.dp,
    color: Color = tertiaryColor(),
    rayCount: Int = 12,
) {
    // A 20 000 ms period gives one full turn every 20 seconds. LinearEasing keeps the speed
    // constant, so the jump from 360 back to 0 shows no pause.
    val rotation by RotationAnimation(durationMillis = 20_000)
    // sizeIn caps both sides at maxSize, and aspectRatio(1f) makes the canvas square. rotate turns
    // the whole drawing about its centre.
    Canvas(
        modifier = modifier
            .sizeIn(maxWidth = maxSize, maxHeight = maxSize)
            .aspectRatio(1f)
            .rotate(rotation)
    ) {
        // Half the shorter side, so the ray tips reach the edge without being cut off.
        val radius = size.minDimension / 2
        val brush = Brush.radialGradient(listOf(color.copy(alpha = 0.6f), Color.Transparent), center, radius)
        // Each ray gets an equal slot of 2π/rayCount and fills half of it. With 12 rays the slot
        // is 30°, each ray is 15° wide and half is 7.5°.
        val half = (PI / rayCount / 2).toFloat()
        for (i in 0 until rayCount) {
            // The angle, in radians for cos and sin, is the ray's centre line. For 12 rays, ray i
            // points at 30° times i.
            val angle = (2 * PI * i / rayCount).toFloat()
            // Each ray is a triangle from the centre to two points on the circle, at angle minus
            // half and angle plus half.
            val path = Path().apply {
                moveTo(center.x, center.y)
                lineTo(center.x + radius * cos(angle - half), center.y + radius * sin(angle - half))
                lineTo(center.x + radius * cos(angle + half), center.y + radius * sin(angle + half))
                close()
            }
            drawPath(path, brush)
        }
        // A disc one third of the radius wide fills the centre where the rays meet, with the same
        // fading radial brush.
        drawCircle(brush, radius / 3, Offset(center.x, center.y))
    }
}

/**
 * The looping Lucra bolt loading animation, [size] square.
 */
@Composable
fun LucraBoltLoader(modifier: Modifier = Modifier, size: Dp = 96.dp) {
    // The composition loads asynchronously, so it is nullable until the raw resource is parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(LucraLottie.boltLoader))
    LottieAnimation(
        composition = composition,
        modifier = modifier.size(size),
        iterations = LottieConstants.IterateForever,
    )
}

/**
 * Three dots that pulse one after another, for "waiting" states.
 */
@Composable
fun ThreeDotAnimation(
    modifier: Modifier = Modifier,
    dotSize: Dp = 8.dp,
    color: Color = onBackgroundColor(),
) {
    // One transition drives all three dots, so their timing stays in step.
    val transition = rememberInfiniteTransition(label = "dots")
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(dotSize / 2)) {
        // Each dot starts 200 ms after the one before it. With a 600 ms reversing tween, dot 0
        // starts at 0 ms, dot 1 at 200 and dot 2 at 400, so the pulse runs from the first dot to
        // the last.
        repeat(3) { index ->
            val alpha by transition.animateFloat(
                initialValue = 0.2f,
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 600),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(index * 200),
                ),
                label = "dot$index",
            )
            // alpha is applied before background, so the circular fill fades between 0.2 and 1.
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .alpha(alpha)
                    .background(color, CircleShape)
            )
        }
    }
}

/**
 * Shows [content] while [visible], fading in and out.
 */
@Composable
fun FadeAnimateVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // fadeIn and fadeOut replace AnimatedVisibility's default enter and exit, which also expand
    // and shrink.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut(), content = content)
}
