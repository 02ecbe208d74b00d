/*
 * Draws a full-width row with a title at the start and a value pushed to the end. An optional
 * tappable info icon can sit just before the value. The outer Row spreads two children apart: the
 * title text and an inner Row that keeps the icon and value together. Callers choose the colors,
 * the value's text alignment and the icon's click callback. onInfoClick can only fire when
 * hasInfoIcon is true, since no icon is drawn otherwise.
 */
package com.vellazo.core.designsystem.component.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

@Composable
fun InformationRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    titleTextColor: Color = onBackgroundColor(),
    infoTextColor: Color = onBackgroundVariantColor(),
    infoTextAlignment: TextAlign = TextAlign.End,
    hasInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {},
) {
    // SpaceBetween with only two children puts the title at the start edge and the icon-plus-value
    // group at the end edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp end padding keeps a minimum gap between the title and the value group when the
        // value takes up most of the width.
        Text(
            text = title,
            modifier = Modifier.padding(end = 8.dp),
            color = titleTextColor,
            style = BodyFont().medium(),
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer and the icon's own end padding give 8dp on each side of the icon.
            if (hasInfoIcon) {
                Spacer(modifier = Modifier.width(8.dp))
                // The tint comes from the title color at 0.7 alpha, so an opaque title color gives
                // an icon at 70% opacity. Because clickable comes after size, the tap area is the
                // 16dp icon itself.
                Icon(
                    painter = painterResource(LucraIcons.infoIconOutline),
                    contentDescription = "More information",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(16.dp)
                        .clickable { onInfoClick() },
                    tint = titleTextColor.copy(alpha = 0.7f)
                )
            }
            // infoTextAlignment shows most when the value wraps onto several lines, as the long
            // preview value does.
            Text(
                text = value,
                color = infoTextColor,
                textAlign = infoTextAlignment,
                style = BodyFont(),
            )
        }
    }
}

@Composable
@Preview
private fun InformationRowPreview(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The preview renders one short row and one long-value row to compare layout.
        InformationRow(
            title = "Title",
            value = "Value",
            hasInfoIcon = true,
            onInfoClick = {}
        )

        // Example with longer text value
        InformationRow(
            title = "Title",
            value = "This is a much longer value text to demonstrate how the InformationRow component handles long strings in the value parameter.",
            hasInfoIcon = true,
            onInfoClick = {}
        )
    }
}
