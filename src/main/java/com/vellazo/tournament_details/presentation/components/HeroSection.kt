/*
 * Lays out the tournament header as a stacked Box. The remote banner is loaded with Coil at a
 * fixed 250dp height, a 120dp gradient is anchored to the bottom edge, and an optional badge sits
 * in the top-end corner. Children draw in declaration order, so the gradient covers the lower part
 * of the image and the badge draws above both.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.vellazo.core.designsystem.component.contests.tournaments.PrivateTournamentBadge
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.backgroundColor

/**
 * Hero banner for the tournament details screen: the banner image with a placeholder tile,
 * a gradient fading into the background at the bottom, and a private badge for
 * non-public tournaments.
 */
@Composable
fun HeroSection(
    backgroundBannerUrl: String,
    publicMatchup: Boolean,
    modifier: Modifier = Modifier,
) {
    // The Box wraps its height to the tallest child, the 250dp image, and the gradient's
    // BottomCenter alignment is measured against that height.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The same placeholder painter is shown while loading and on error, so a failed load still
        // shows a tile; crossfade(300) fades the loaded image in over 300 ms.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(backgroundBannerUrl)
                .crossfade(300)
                .build(),
            contentDescription = "tournament hero",
            modifier = Modifier
                .height(250.dp)
                .fillMaxWidth(),
            placeholder = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
            error = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
            contentScale = ContentScale.FillWidth,
        )

        // Goes from transparent at its top to the theme background at its bottom, so the lowest
        // 120dp of the banner blends into the screen below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            backgroundColor(),
                        ),
                    ),
                ),
        )

        // Only non-public tournaments show the badge; TopEnd alignment overrides the Box's
        // TopStart default, and the 16dp padding insets the badge from the corner.
        if (!publicMatchup) {
            PrivateTournamentBadge(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Passes publicMatchup as false so that the preview also renders the badge branch.
 */
@Preview
@Composable
private fun HeroSectionPreview() {
    HeroSection(
        backgroundBannerUrl = "",
        publicMatchup = false,
    )
}
