/*
 * Shows a skeleton placeholder for the tournament details screen while its content loads: a
 * full-width hero block, a description block and two section blocks, each built from boxes painted
 * with a sliding gradient. One infinite transition is created at the top, and its float State is
 * passed to every helper, so all placeholders share one animation clock and pulse in step. The
 * tint is resolved once from the theme and passed down the same way. The shimmer modifier reads
 * the State only while drawing.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun TournamentDetailsLoadingScreen(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The value goes from 0 to 250 over 800 ms and then back, because of Reverse. So the
    // gradient's end point slides along the diagonal from (0,0) to (250,250) pixels and returns.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 250f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer_translate",
    )
    // This is resolved once here and shared by every placeholder, so the helpers need no theme
    // lookups of their own.
    val primaryColor = primaryColor()

    Column(modifier = modifier) {
        HeroShimmer(translateAnimation = translateAnimation, primaryColor = primaryColor)
        DescriptionSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            translateAnimation = translateAnimation,
            primaryColor = primaryColor
        )
        Spacer(Modifier.height(20.dp))
        // The first section turns on the caption line under its card. The second uses a taller
        // 250dp card and extra bottom padding to close the column.
        TournamentSection(
            modifier = Modifier.padding(horizontal = 16.dp),
            hasDescription = true,
            translateAnimation = translateAnimation,
            primaryColor = primaryColor
        )
        Spacer(Modifier.height(20.dp))
        TournamentSection(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp),
            sectionHeight = 250.dp,
            translateAnimation = translateAnimation,
            primaryColor = primaryColor
        )
    }
}

/**
 * The State object is passed rather than its Float, so the value is read inside the draw lambda.
 * Each animation tick then only redraws and does not recompose. The cache block, and with it the
 * color list, is rebuilt only when the size or the inputs change.
 */
private fun Modifier.shimmerEffect(translateAnimation: State<Float>, primaryColor: Color) =
    this.drawWithCache {
        // Strong, faint, then strong alpha gives a pale band between two denser ends.
        val colors = listOf(
            primaryColor.copy(0.6f),
            primaryColor.copy(0.2f),
            primaryColor.copy(0.6f)
        )

        onDrawBehind {
            // The animation state is read at draw time so each frame picks up the new offset
            val x = translateAnimation.value
            // Because x equals y, the gradient always runs at 45 degrees; at a value of 125, for
            // example, it ends at (125,125). Past the end point, the default Clamp tile mode
            // repeats the last color.
            val y = translateAnimation.value
            // The rect fills the whole box. Callers apply clip before this modifier, so rounded
            // corners cut the fill.
            drawRect(
                brush = Brush.linearGradient(
                    colors = colors,
                    start = Offset.Zero,
                    end = Offset(x, y)
                )
            )
        }
    }

@Composable
private fun HeroShimmer(translateAnimation: State<Float>, primaryColor: Color) {
    // The hero has no clip, so it keeps square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .shimmerEffect(translateAnimation, primaryColor)
    )
}

@Composable
private fun DescriptionSection(
    modifier: Modifier = Modifier,
    translateAnimation: State<Float>,
    primaryColor: Color
) {
    // This stacks a short label, a wider title and a large rounded card, with 6dp gaps under a
    // 16dp top gap.
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(Modifier.height(16.dp))

        Box(
            modifier = Modifier
                .width(100.dp)
                .height(12.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmerEffect(translateAnimation, primaryColor)
        )
        Spacer(Modifier.height(6.dp))

        Box(
            modifier = Modifier
                .width(200.dp)
                .height(24.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmerEffect(translateAnimation, primaryColor)
        )
        Spacer(Modifier.height(6.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp)
                .clip(RoundedCornerShape(24.dp))
                .shimmerEffect(translateAnimation, primaryColor)
        )
    }
}

@Composable
private fun TournamentSection(
    modifier: Modifier = Modifier,
    sectionHeight: Dp = 165.dp,
    hasDescription: Boolean = false,
    translateAnimation: State<Float>,
    primaryColor: Color
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Section Title
        Box(
            modifier = Modifier
                .width(200.dp)
                .height(22.dp)
                .clip(RoundedCornerShape(4.dp))
                .shimmerEffect(translateAnimation, primaryColor)
        )
        Spacer(Modifier.height(6.dp))

        // Section Content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(sectionHeight)
                .clip(RoundedCornerShape(24.dp))
                .shimmerEffect(translateAnimation, primaryColor)
        )
        // The optional caption bar adds an 8dp gap and a 175dp line below the card.
        if (hasDescription) {
            Spacer(Modifier.height(8.dp))
            Box(
                modifier = Modifier
                    .width(175.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .shimmerEffect(translateAnimation, primaryColor)
            )
        }
    }
}

@Preview
@Composable
private fun TournamentDetailsLoadingScreenPreview() {
    // The preview uses the default Modifier, so the column has no outer sizing.
    TournamentDetailsLoadingScreen()
}
