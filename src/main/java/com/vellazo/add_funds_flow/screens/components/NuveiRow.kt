/*
 * Renders two selectable rows offering to add a credit card or a bank account. Both are stateless:
 * the caller owns the selection and passes it in with a click handler. Selection changes only the
 * row background, the colour of the image and label, and whether the checkmark shows.
 */
package com.vellazo.add_funds_flow.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.checkbox_Green
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceBrightColor

@Composable
fun AddNuveiCreditCardRow(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The top padding comes before background and clickable, so the
    // 8dp gap above each row stays unhighlighted and cannot be tapped. The inner 16dp padding
    // comes after them, so it is both tinted and clickable.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(if (isSelected) surfaceBrightColor() else backgroundColor())
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One colour feeds both the image tint and the label, so the two always switch together
        // when selection changes.
        val iconColor = if (isSelected) onSurfaceColor() else onBackgroundColor()
        // The check icon is always laid out and only turned transparent when unselected. This
        // keeps the image and text from shifting sideways when selection toggles.
        Icon(
            imageVector = LucraIcons.check,
            contentDescription = null,
            tint = if (isSelected) checkbox_Green else Color.Transparent,
        )
        // The width is set before the padding, so the 8dp start and 12dp end padding fall inside
        // the 75dp. That leaves 75 - 20 = 55dp for the image itself.
        Image(
            colorFilter = ColorFilter.tint(iconColor),
            painter = painterResource(LucraIcons.creditCardIcon),
            contentDescription = null,
            modifier =
                Modifier
                    .width(75.dp)
                    .padding(start = 8.dp, end = 12.dp),
        )
        Text(
            "Add Credit Card",
            color = iconColor,
            style = h6Font(),
        )
    }
}

@Composable
fun AddNuveiBankAccountRow(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // This uses the same layout and modifier order as the credit-card row; only the image resource
    // and the label differ.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .background(if (isSelected) surfaceBrightColor() else backgroundColor())
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Drives both the bank image tint and the label colour, as in the credit-card row.
        val iconColor = if (isSelected) onSurfaceColor() else onBackgroundColor()
        // Kept in the layout while transparent, so the row does not reflow on selection.
        Icon(
            imageVector = LucraIcons.check,
            contentDescription = null,
            tint = if (isSelected) checkbox_Green else Color.Transparent,
        )
        // The image gets 55dp of drawable width after the 20dp of padding inside its fixed 75dp.
        Image(
            colorFilter = ColorFilter.tint(iconColor),
            painter = painterResource(LucraIcons.bank),
            contentDescription = null,
            modifier =
                Modifier
                    .width(75.dp)
                    .padding(start = 8.dp, end = 12.dp),
        )
        Text(
            "Add Bank Account",
            color = iconColor,
            style = h6Font(),
        )
    }
}
