/*
 * Draws the column header for a transaction list, with four equal-width labels for date, type,
 * amount and status on a purple surface. The composable keeps no state: the caller owns the sort
 * flag, receives a callback when the date cell is tapped, and must pass the flipped flag back in.
 * The caret beside the date label is mirrored vertically to show the current order. A preview
 * renders the header at a fixed height with the flag set to false.
 */
package com.vellazo.transaction_history.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.dark_Purple
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * Tapping does not change sortLatestToOldest itself. If onSortOrderChange does not lead the caller
 * to recompose with the opposite value, the caret stays as it is.
 */
@Composable
fun TransactionHeader(
    sortLatestToOldest: Boolean,
    onSortOrderChange: () -> Unit,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    modifier: Modifier = Modifier,
) {
    with(lucraStyleGuide) {
        Row(
            modifier = modifier
                .background(
                    color = surfaceColor(dark_Purple)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f matches the three text cells, so each of the four columns gets a quarter
            // of the row width. Because fillMaxHeight comes before clickable, the whole cell is
            // tappable rather than only the label and caret.
            Row(
                modifier = Modifier
                    .weight(1f, fill = true)
                    .fillMaxHeight()
                    .clickable(
                        onClick = { onSortOrderChange() }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "date",
                    color = onSurfaceColor(),
                    textAlign = TextAlign.Center,
                    style = h6Font()
                )
                Spacer(Modifier.width(5.dp))
                // The caret has a null contentDescription, so the sort direction is not announced
                // to accessibility services. scaleY 1f draws the icon as supplied and -1f mirrors
                // it, so sortLatestToOldest = true shows the carrotDown icon unchanged and false
                // flips it.
                Image(
                    painter = painterResource(id = LucraIcons.carrotDown),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(
                            scaleY = sortLatestToOldest.carrotDirection
                        ),
                    colorFilter = ColorFilter.tint(onSurfaceColor(light_Purple))
                )
            }
            // The type, amount and status cells are plain labels with no click handling, so
            // sorting is offered on the date column only.
            Text(
                text = "type",
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f, fill = true),
                style = h6Font()
            )
            Text(
                text = "amount",
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f, fill = true),
                style = h6Font()
            )
            Text(
                text = "status",
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .weight(1f, fill = true),
                style = h6Font()
            )
        }
    }
}

@Preview
@Composable
private fun TransactionHeaderPreview() {
    // The fixed 50 dp height gives the date cell a bounded height to fill with fillMaxHeight in
    // the preview.
    TransactionHeader(
        modifier = Modifier.height(50.dp),
        sortLatestToOldest = false,
        onSortOrderChange = {}
    )
}

// Flips the caret vertically depending on the sort order
private val Boolean.carrotDirection
    get() = if (this) 1f else -1f
