package com.vellazo.core.designsystem.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

/**
 * The gradient stops a LucraTheme provides to its subtree.
 */
@Immutable
data class GradientColors(
    val top: Color = Color.Unspecified,
    val middle: Color = Color.Unspecified,
    val bottom: Color = Color.Unspecified,
    val container: Color = Color.Unspecified,
)

val LocalGradientColors = staticCompositionLocalOf { GradientColors() }

/**
 * The background color and tonal elevation a LucraTheme provides to its subtree.
 */
@Immutable
data class BackgroundTheme(
    val color: Color = Color.Unspecified,
    val tonalElevation: Dp = Dp.Unspecified,
)

val LocalBackgroundTheme = staticCompositionLocalOf { BackgroundTheme() }

/**
 * Draws [content] with a fade over it: [topColor] at the top edge fading out downward and
 * [color] at the bottom edge fading in, so content blends into the surrounding background.
 */
@Composable
fun ForegroundGradient(
    modifier: Modifier = Modifier,
    topColor: Color = Color.Transparent,
    color: Color = Color.Transparent,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        content()
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Brush.verticalGradient(listOf(topColor, Color.Transparent, color)))
        )
    }
}

/**
 * Fills behind the content with a linear gradient of [colors] running at [gradientAngle] degrees
 * (0 = left to right, 90 = top to bottom).
 */
fun Modifier.gradientBackground(colors: List<Color>, gradientAngle: Float = 0f): Modifier = drawBehind {
    val radians = Math.toRadians(gradientAngle.toDouble())
    val dx = (cos(radians) * size.width / 2).toFloat()
    val dy = (sin(radians) * size.height / 2).toFloat()
    drawRect(
        brush = Brush.linearGradient(
            colors = colors,
            start = Offset(center.x - dx, center.y - dy),
            end = Offset(center.x + dx, center.y + dy),
        ),
        size = size,
    )
}

/**
 * The games screens' backdrop: the primary gradient color fading into the background color.
 */
@Composable
fun Modifier.gamesGradientBackground(): Modifier =
    background(Brush.verticalGradient(listOf(Dark_Background_Gradient_Primary, backgroundColor())))

/**
 * The shadow cards cast, clipped to [shape].
 */
fun Modifier.lucraCardElevation(shape: Shape, elevation: Dp = 4.dp): Modifier =
    shadow(elevation = elevation, shape = shape, clip = false)
