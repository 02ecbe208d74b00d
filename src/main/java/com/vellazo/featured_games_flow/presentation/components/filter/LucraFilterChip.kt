/*
 * Draws two pill-shaped filter chips for a filter row. One chip changes its look with a selection
 * flag, and the other reports a tap anywhere on it as a dismissal. Both use the same fully rounded
 * shape and take their colors from the design-system theme functions each time they compose. The
 * preview shows both kinds inside LucraTheme.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The 50 is a percentage of the smaller side, so the ends become semicircles: on a 38dp-high chip
 * the corner radius is 19dp.
 */
private val ChipShape = RoundedCornerShape(50)
private val ChipHeight = 38.dp

@Composable
fun SelectableFilterChip(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val activeColor = primaryColor()
    // Modifier order matters here. Clip comes before background, so the fill follows the pill
    // shape. Clickable comes before padding, so the padded area also takes taps. The border is
    // added only when the chip is selected, so an unselected chip has no outline.
    Row(
        modifier = modifier
            .height(ChipHeight)
            .clip(ChipShape)
            .background(surfaceColor())
            .then(if (isSelected) Modifier.border(1.5.dp, activeColor, ChipShape) else Modifier)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onClick() })
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label uses the same active color as the border when selected, so the text and
        // outline match.
        Text(text = text, style = BodySmallFont(), color = if (isSelected) activeColor else onSurfaceColor())
    }
}

@Composable
fun DismissibleFilterChip(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val activeColor = primaryColor()
    // One value sets both the start padding and the close icon size, 12dp each.
    val xSize = 12f
    Row(
        modifier = modifier
            .height(34.dp)
            .clip(ChipShape)
            .border(1.dp, activeColor, ChipShape)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = { onDismiss() })
            .padding(start = xSize.dp, end = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = activeColor, style = BodySmallFont())
        Spacer(modifier = Modifier.width(6.dp))
        // The accessibility description includes the label, so a screen reader announces "Remove 1
        // spread bet filter".
        Icon(
            painter = painterResource(LucraIcons.closeIcon),
            contentDescription = "Remove $text filter",
            modifier = Modifier.size(xSize.dp),
            tint = activeColor,
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF0D1B1E)
@Composable
private fun FilterChipsPreview() {
    LucraTheme {
        Row(modifier = Modifier.padding(16.dp)) {
            SelectableFilterChip(text = "MLB", isSelected = true, onClick = {})
            SelectableFilterChip(text = "NBA", isSelected = false, onClick = {})
            DismissibleFilterChip(text = "1 spread bet", onDismiss = {})
        }
    }
}
