/*
 * Draws a rounded payout table: a header row of column titles, a 16.dp gap, then one row per
 * reward entry in list order. The public composable passes the same showAmount and
 * percentagePayout flags to the header and to every row, so each optional column is added or
 * dropped in both places together and the columns line up. Every column except the place label has
 * a fixed width, and the label takes the remaining width through weight. A row's list index alone
 * decides which crown it shows.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.tournament_details.presentation.screens.PayoutRewardDetails

/**
 * Used for the whole table background and for the header's top corners, so both curves match.
 */
private val TABLE_CORNER_RADIUS: Dp = 24.dp

/**
 * Component for displaying the payout distribution table
 */
@Composable
fun PayoutDistributionTable(
    payoutRewards: List<PayoutRewardDetails>,
    modifier: Modifier = Modifier,
    showAmount: Boolean = true,
    percentagePayout: Boolean = true
) {
    // The bottom padding leaves 16.dp below the last row inside the background; with an empty list
    // only the header, the spacer and this padding are drawn.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(surfaceDimColor(), RoundedCornerShape(TABLE_CORNER_RADIUS))
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        PayoutDistributionTableHeader(showAmount, percentagePayout)

        // Spacer
        Spacer(modifier = Modifier.height(16.dp))

        // Payouts
        payoutRewards.forEachIndexed { index, details ->
            PayoutDistributionRow(
                index = index,
                placeLabel = details.placeLabel,
                rewardLabel = details.rewardLabel,
                rewardValue = details.rewardValue,
                showAmount = showAmount,
                percentagePayout = percentagePayout,
            )
        }
    }
}

/**
 * Mirrors the row layout piece by piece: the same fixed widths and 8.dp spacers under the same
 * flags, so each title sits over its column.
 */
@Composable
private fun PayoutDistributionTableHeader(
    showAmount: Boolean,
    percentagePayout: Boolean
) {
    // Only the top corners are rounded here, because the header is the top part of the table and
    // its lower edge meets the rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                surfaceColor(),
                shape = RoundedCornerShape(topStart = TABLE_CORNER_RADIUS, topEnd = TABLE_CORNER_RADIUS)
            )
            .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Column 1: 40.dp box
        // Centered "Rank" text
        Box(
            modifier = Modifier.width(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // The rank title is centered in the same 40.dp box that holds each row's crown.
            Text(
                text = "Rank",
                style = BodyFont(),
                color = onSurfaceVariantColor()
            )
        }

        // Column 2: 8.dp Spacer
        Spacer(modifier = Modifier.width(8.dp))

        // Column 3:
        // Flexible empty header taking the remaining width
        Text(
            text = "",
            modifier = Modifier.weight(1f),
            color = onSurfaceVariantColor(),
            style = BodyFont(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // Percentage payout (if enabled)
        if (percentagePayout) {
            // Column 4: 8.dp Spacer
            Spacer(modifier = Modifier.width(8.dp))

            // Percentage Column Header
            Text(
                text = "Payout",
                modifier = Modifier.width(50.dp),
                color = onSurfaceVariantColor(),
                style = BodyFont(),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Amount (if enabled)
        if (showAmount) {
            // Column 5: 8.dp Spacer
            Spacer(modifier = Modifier.width(8.dp))

            // Amount Column Header
            Text(
                text = "Amount",
                modifier = Modifier.width(100.dp),
                color = onSurfaceVariantColor(),
                style = BodyFont(),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * The index is the entry's position in payoutRewards, starting at 0, and is used only to pick a
 * crown.
 */
@Composable
private fun PayoutDistributionRow(
    index: Int,
    placeLabel: String,
    rewardLabel: String,
    rewardValue: String,
    showAmount: Boolean,
    percentagePayout: Boolean
) {
    // Width example with both flags on and a 360.dp row: 10.dp padding on each side leaves 340.dp,
    // minus 48.dp for rank and spacer, 58.dp for percentage and spacer and 108.dp for amount and
    // spacer, leaves 126.dp for the place label, which is cut to one line with an ellipsis.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Positions 0, 1 and 2 get the gold, silver and bronze crowns; any later index gets null,
        // and the 40.dp box is still drawn empty so later labels stay aligned.
        val crownIcon = when (index) {
            0 -> LucraIcons.crownGold
            1 -> LucraIcons.crownSilver
            2 -> LucraIcons.crownBronze
            else -> null
        }

        // Column 1: 40.dp box
        Box(
            modifier = Modifier.width(40.dp),
            contentAlignment = Alignment.Center
        ) {
            // Crown Icon
            if (crownIcon != null) {
                // Color.Unspecified turns off tinting, so the crown keeps the colors of its own
                // drawable.
                Icon(
                    painter = painterResource(crownIcon),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
        }

        // Column 2: 8.dp Spacer
        Spacer(modifier = Modifier.width(8.dp))

        // Column 3: place label (flexible)
        Text(
            text = placeLabel,
            modifier = Modifier.weight(1f),
            color = onSurfaceColor(),
            style = BodyFont(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // rewardLabel is shown only in this 50.dp column, so with percentagePayout false it is
        // never displayed.
        if (percentagePayout) {
            // Column 4: 8.dp Spacer
            Spacer(modifier = Modifier.width(8.dp))

            // Percentage Column Content (50.dp fixed)
            Text(
                text = rewardLabel,
                modifier = Modifier.width(50.dp),
                color = onSurfaceColor(),
                style = BodyFont(),
                textAlign = TextAlign.End,
            )
        }


        // rewardValue is shown only in this 100.dp column; with showAmount false the place label
        // gains those 108.dp.
        if (showAmount) {
            // Column 5: 8.dp Spacer
            Spacer(modifier = Modifier.width(8.dp))

            // Amount Column Content (100.dp fixed)
            Text(
                text = rewardValue,
                modifier = Modifier.width(100.dp),
                color = onSurfaceColor(),
                style = BodyFont(),
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * Shows five entries, so the last two rows have no crown; percentagePayout keeps its default of
 * true, so both optional columns appear.
 */
@Preview(name = "PayoutDistributionTable - With Amount")
@Composable
private fun PayoutDistributionTablePreview() {
    val payoutRewards = listOf(
        PayoutRewardDetails("1st Place", "50%", "$500"),
        PayoutRewardDetails("2nd Place", "30%", "$300"),
        PayoutRewardDetails("3rd Place", "20%", "$200"),
        PayoutRewardDetails("4th Place", "15%", "$150"),
        PayoutRewardDetails("5th Place", "10%", "$100")
    )

    // The table is wrapped in the theme composable, the way the previews render the color and font
    // helpers it calls.
    LucraTheme {
        PayoutDistributionTable(
            payoutRewards = payoutRewards,
            showAmount = true
        )
    }
}

/**
 * Passing showAmount false while percentagePayout stays true previews the layout with the
 * percentage column but no amount column.
 */
@Preview(name = "PayoutDistributionTable - No Amount")
@Composable
private fun PayoutDistributionTableNoAmountPreview() {
    // Three entries, so every row shows a crown.
    val payoutRewards = listOf(
        PayoutRewardDetails("1st Place", "50%", "$500"),
        PayoutRewardDetails("2nd Place", "30%", "$300"),
        PayoutRewardDetails("3rd Place", "20%", "$200")
    )

    LucraTheme {
        PayoutDistributionTable(
            payoutRewards = payoutRewards,
            showAmount = false
        )
    }
}
