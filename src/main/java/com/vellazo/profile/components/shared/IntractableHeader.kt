/*
 * Shared Compose header rows for profile screens, each pairing a one-line title with a tappable
 * label that runs the caller's onTap. The three composables differ in where the label sits,
 * whether it carries a down-arrow icon, and where their colors come from. Each lays its two
 * children in a Row with SpaceBetween, so the caller's modifier decides the row's width and
 * therefore how far apart the children end up.
 */
package com.vellazo.profile.components.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.text.IconPosition
import com.vellazo.core.designsystem.component.text.TextWithIcon
import com.vellazo.core.designsystem.theme.h8Font
import com.vellazo.core.designsystem.theme.light_Blue
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * Puts the title at the start and the interaction label at the end, with both colored by
 * onSurfaceColor(light_Blue).
 */
@Composable
fun IntractableHeader(
    modifier: Modifier = Modifier,
    headerTitle: String,
    interactionTitle: String,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onTap: () -> Unit,
) {
    // SpaceBetween only spreads the two texts to opposite edges when the modifier gives the row
    // extra width, as fillMaxWidth does in the preview; with wrap-content width they sit side by
    // side.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // maxLines = 1 keeps each text on one line, so a long title is cut short instead of
        // wrapping and making the row taller.
        Text(
            text = headerTitle,
            color = onSurfaceColor(light_Blue),
            maxLines = 1,
            style = h8Font(),
        )
        // Only this label gets the clickable modifier, so tapping the title does nothing.
        Text(
            text = interactionTitle,
            modifier = Modifier.clickable(onClick = onTap),
            color = onSurfaceColor(light_Blue),
            maxLines = 1,
            style = h8Font(),
        )
    }
}

/**
 * Same layout, but the caller's contentColor is used for both the title and the label text.
 */
@Composable
fun IntractableHeaderWithTrailingIcon(
    modifier: Modifier = Modifier,
    headerTitle: String,
    interactionTitle: String,
    contentColor: Color,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onTap: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = headerTitle,
            color = contentColor,
            maxLines = 1,
            style = h8Font(),
        )

        // IconPosition.END draws the arrow after the label text, with an 8.dp gap between them,
        // and the whole label and icon area is the tap target.
        TextWithIcon(
            modifier = Modifier.clickable(onClick = onTap),
            icon = R.drawable.ic_arrow_down,
            iconContentDescription = "down arrow",
            text = interactionTitle,
            iconPadding = 8.dp,
            textStyle = com.vellazo.core.designsystem.theme.h8Font(),
            textColor = contentColor,
            iconPosition = IconPosition.END,
        )
    }
}

/**
 * The arrow label is the first child here, so it sits at the start and the title sits at the end.
 * Colors come from onBackgroundColor, with a separate white tint for the icon.
 */
@Composable
fun IntractableHeaderWithLeadingIcon(
    modifier: Modifier = Modifier,
    headerTitle: String,
    interactionTitle: String,
    lucraStyleGuide: LucraStyleGuide? = provideStyleGuide(),
    onTap: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        TextWithIcon(
            modifier = Modifier.clickable(onClick = onTap),
            icon = R.drawable.ic_arrow_down,
            iconContentDescription = "down arrow",
            text = interactionTitle,
            iconPadding = 8.dp,
            iconTint = onBackgroundColor(Color.White),
            textStyle = com.vellazo.core.designsystem.theme.h8Font(),
            textColor = onBackgroundColor(light_Blue),
            iconPosition = IconPosition.END,
        )

        Text(
            text = headerTitle,
            color = onBackgroundColor(light_Blue),
            maxLines = 1,
            style = h8Font(),
        )
    }
}

/**
 * Shows two of the headers stacked at full width with taps that do nothing, enough to check the
 * edge-to-edge spacing.
 */
@Preview(showBackground = true)
@Composable
private fun IntractableHeadersPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IntractableHeader(
            modifier = Modifier
                .fillMaxWidth(),
            headerTitle = "Title",
            interactionTitle = "View all",
            onTap = {},
        )

        IntractableHeaderWithTrailingIcon(
            modifier = Modifier.fillMaxWidth(),
            headerTitle = "Title",
            interactionTitle = "Week",
            contentColor = light_Blue,
            onTap = {},
        )
    }
}
