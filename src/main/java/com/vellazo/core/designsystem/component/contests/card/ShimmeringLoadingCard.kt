/*
 * Draws a rounded, fixed-height placeholder block filled with a shimmer brush, with a preview that
 * stacks three of them.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.custom_modifiers.shimmerBrush

@Composable
fun ShimmeringLoadingCard(
    modifier: Modifier = Modifier,
    height: Dp = 250.dp,
    horizontalWidth: Dp? = null,
) {
    Box(
        modifier =
            modifier
                .let { if (horizontalWidth != null) it.width(horizontalWidth) else it.fillMaxWidth() }
                .height(height)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerBrush(true, 1000f)),
    )
}

@Preview
@Composable
private fun SimpleShimmerCardPreview() {
    // Three default cards at 250.dp with two 4.dp gaps make the preview 758.dp tall.
    Column {
        ShimmeringLoadingCard()
        Spacer(modifier = Modifier.height(4.dp))
        ShimmeringLoadingCard()
        Spacer(modifier = Modifier.height(4.dp))
        ShimmeringLoadingCard()
    }
}
