/*
 * Draws a full-width rounded card row with a payout title at the start and a payout amount at the
 * end. One canTap flag decides both whether taps reach onTap and whether a tinted right-arrow icon
 * follows the amount. Both strings arrive already formatted and are shown as given. A private
 * preview renders the tappable state inside LucraTheme.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor

/**
 * Declared once at top level, so every recomposition reuses the same 24 dp shape.
 */
private val CORNER_SHAPE = RoundedCornerShape(24.dp)

@Composable
fun PayoutAffordance(
    payoutTitle: String,
    payoutAmount: String,
    modifier: Modifier = Modifier,
    canTap: Boolean = false,
    onTap: () -> Unit = {},
) {
    // Because clickable and background come before padding, the tap area and the rounded fill both
    // cover the 16 dp horizontal and 24 dp vertical padding.
    Row(
        modifier = modifier
            .clickable(
                enabled = canTap,
                onClick = { onTap() },
            )
            .background(surfaceDimColor(), CORNER_SHAPE)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = payoutTitle,
            color = onSurfaceColor(),
            style = BodyFont(),
        )
        // Grouping amount and arrow in one row makes SpaceBetween treat them as a single end item,
        // so the arrow stays beside the amount.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = payoutAmount,
                color = onSurfaceColor(),
                style = BodyFont(),
            )
            // Uses the same flag as clickable's enabled, so the arrow shows only when a tap will
            // call onTap.
            if (canTap) {
                Image(
                    painter = painterResource(LucraIcons.rightArrow),
                    contentDescription = "To payout details",
                    modifier = Modifier.padding(start = 16.dp),
                    colorFilter = ColorFilter.tint(onSurfaceColor()),
                )
            }
        }
    }
}

@Composable
@Preview
private fun PayoutAffordancePreview() {
    LucraTheme {
        PayoutAffordance(
            payoutTitle = "Payout",
            payoutAmount = "$1000.00",
            canTap = true,
        )
    }
}
