/*
 * Draws a tappable location label: a pin icon followed by the location's display name in one row,
 * which calls openLocationPicker when tapped. Nothing is drawn when location is null. A preview
 * composable renders it with sample data.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.matchup.TournamentLocation

@Composable
fun LocationSelector(
    location: TournamentLocation?,
    openLocationPicker: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    // With a null location the composable emits nothing, so the caller's layout gets no empty row
    // or reserved space.
    location?.let {
        // Remembered so the same interaction source survives recomposition; together with
        // indication = null below, a tap shows no ripple or highlight.
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) { openLocationPicker() },
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 16dp icon, tinted with the same primary color as the text so both read as
            // one control.
            Icon(
                painter = painterResource(LucraIcons.location),
                contentDescription = "location icon",
                modifier = Modifier
                    .size(16.dp),
                tint = primaryColor()
            )
            Spacer(Modifier.width(4.dp))
            // A null displayName becomes empty text, leaving the icon alone but still clickable;
            // long names are cut to one line with an ellipsis.
            Text(
                text = location.displayName ?: "",
                color = primaryColor(),
                style = BodySmallFont(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Preview
@Composable
private fun LocationSelectorPreview() {
    // Uses the default modifier and Start arrangement, with a picker callback that does nothing.
    LocationSelector(
        TournamentLocation(
            "1",
            "Tournament Location",
            "Main Arena",
            "Los Angeles",
            "CA",
            false
        ),
        {}
    )
}
