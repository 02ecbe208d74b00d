/*
 * Draws a static loading placeholder for the redeem sheet as a centered column of six tinted,
 * shimmering blocks stacked top to bottom. Each block comes from SkeletonBlock, which turns a
 * size, shape and outer modifier into one clipped Box, so all spacing lives in the padding each
 * caller passes in.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.minigames.minigamesShimmer
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor

/**
 * Loading placeholder shown inside the redeem sheet while its data loads.
 * Uses solid, shimmering placeholder shapes tinted with a faint on-background color.
 */
@Composable
fun MinigamesRedeemSheetSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's padding comes first in the modifier chain, so it sits outside the fixed
        // size and the tinted area stays exactly 200 by 28 dp.
        SkeletonBlock(width = 200.dp, height = 28.dp, modifier = Modifier.padding(top = 26.dp))
        SkeletonBlock(width = 173.dp, height = 173.dp, shape = CircleShape)
        SkeletonBlock(
            width = 275.dp,
            height = 58.dp,
            shape = RoundedCornerShape(17.dp),
            modifier = Modifier.padding(top = 21.dp),
        )
        // Width is left null, so fillMaxWidth after the 30 dp side padding sizes the block: a 360
        // dp wide parent gives a 300 dp block.
        SkeletonBlock(
            height = 156.dp,
            shape = RoundedCornerShape(17.dp),
            modifier = Modifier
                .padding(start = 30.dp, top = 21.dp, end = 30.dp)
                .fillMaxWidth(),
        )
        SkeletonBlock(width = 220.dp, height = 16.dp, modifier = Modifier.padding(top = 18.dp))
        // A 100 dp corner radius is clamped to half the 50 dp height, which gives a pill shape.
        SkeletonBlock(
            height = 50.dp,
            shape = RoundedCornerShape(100.dp),
            modifier = Modifier
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 32.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun SkeletonBlock(
    height: Dp,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    shape: Shape = RoundedCornerShape(6.dp),
) {
    // Clip comes before background and shimmer so both are cut to the shape; when width is null,
    // the width step is skipped and the caller's modifier sets the width.
    Box(
        modifier = modifier
            .then(if (width != null) Modifier.width(width) else Modifier)
            .height(height)
            .clip(shape)
            .background(color = onBackgroundColor().copy(alpha = 0.06f))
            .minigamesShimmer(),
    )
}

@PreviewLightDark
@Composable
private fun MinigamesRedeemSheetSkeletonPreview() {
    LucraTheme {
        MinigamesRedeemSheetSkeleton()
    }
}
