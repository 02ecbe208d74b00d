package com.vellazo.featured_games_flow.presentation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.theme.primaryColor

/**
 * Gradient in [color] whose end point sweeps from the top-left corner to ([targetValue],
 * [targetValue]) px and back every 800 ms, for placeholder shimmer.
 */
@Composable
internal fun createShimmerBrush(targetValue: Float, color: Color): Brush {
    val colors = listOf(
        color.copy(alpha = 0.6f),
        color.copy(alpha = 0.2f),
        color.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer",
    )
    return Brush.linearGradient(
        colors = colors,
        start = Offset.Zero,
        end = Offset(translate.value, translate.value),
    )
}

/**
 * Stands in for a big featured game card while it loads; the caller gives it the card's size.
 */
@Composable
internal fun BigFeaturedGameCardShimmer(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(createShimmerBrush(1000f, primaryColor())),
    )
}

/**
 * The home page before its first load: a title bar and a rail of card shimmers of [bigCardWidth],
 * the footprint the loaded rail takes, so nothing jumps when the cards arrive.
 */
@Composable
internal fun FeaturedGamesLoadingScreen(bigCardWidth: Dp) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp)
                .width(160.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(createShimmerBrush(300f, primaryColor())),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            repeat(2) {
                BigFeaturedGameCardShimmer(
                    modifier = Modifier
                        .padding(start = if (it == 0) 16.dp else 0.dp, bottom = 30.dp)
                        .width(bigCardWidth)
                        .height(414.dp),
                )
            }
        }
    }
}

/**
 * The spinner shown while a signed-in action, such as joining a tournament, is in progress.
 */
@Composable
internal fun LucraLoggedInProgressIndicator(modifier: Modifier = Modifier) {
    LoadingIcon(modifier = modifier)
}
