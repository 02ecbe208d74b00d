/*
 * Shows one submitted support request as a tappable, surface-colored card. On the left, three
 * lines are stacked: a caption with the submission date, the title in heading style, and a status
 * caption. A right-pointing arrow sits on the right. The caller passes all three strings already
 * formatted and handles taps through onTapped, and the card holds no state of its own.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun SupportRequestCard(
    submittedDate: String,
    title: String,
    status: String,
    onTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable is chained after fillMaxWidth, so the whole card width responds to a tap by
    // invoking onTapped. The card's corners are rounded to 10 dp.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onTapped() },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceColor())
    ) {
        // SpaceBetween pushes the text column to the start and the arrow to the end.
        // CenterVertically centers the arrow against the height of the three-line column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The word "Submitted" is added here, so callers pass only the date. For example,
                // the preview's "Date" is shown as "Submitted Date".
                Text(
                    text = "Submitted $submittedDate",
                    color = onSurfaceColor(),
                    style = CaptionFont()
                )
                // Fixed 8 dp gaps separate the three lines, with the same spacing above and below
                // the title.
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = title,
                    color = onSurfaceColor(),
                    style = H6Font()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = status,
                    color = onSurfaceColor(),
                    style = CaptionFont()
                )
            }
            // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward
            // the trailing edge.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = "Arrow Icon",
                tint = onSurfaceColor()
            )
        }
    }
}

/**
 * Preview only; it fills every text slot with a placeholder string and passes an empty tap
 * handler.
 */
@Preview
@Composable
private fun SupportRequestCardPreview() {
    LucraTheme {
        SupportRequestCard("Date", "Title", "Status", onTapped = {})
    }
}
