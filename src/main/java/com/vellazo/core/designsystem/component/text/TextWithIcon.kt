package com.vellazo.core.designsystem.component.text

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.winning

/**
 * A composable that displays text with an icon either in start or end position of text
 *
 * @param modifier [Modifier] to be applied to this composable
 * @param icon Icon to be displayed
 * @param iconContentDescription Description of the Icon
 * @param text Text content to be displayed
 * @param iconPadding Space between the icon and the text
 * @param iconSize Size of the icon
 * @param iconTint Color of the icon
 * @param textStyle Text style of the text
 * @param textColor Color of the text
 * @param textAlign [TextAlign] of the text
 * @param iconPosition [IconPosition] of the icon
 */
@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    iconContentDescription: String,
    text: String,
    iconSize: Dp = 20.dp,
    iconTint: Color = Color.Unspecified,
    textStyle: TextStyle = h4Font(),
    textColor: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    iconPosition: IconPosition = IconPosition.START,
    iconPadding: Dp = 4.dp,
) {
    // CenterVertically centers the icon against the text's line height when iconSize and the font
    // size differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is drawn before the text only for START; the END check after the text places it
        // there instead.
        if (iconPosition == IconPosition.START) {
            // With the default Color.Unspecified tint, Material3 Icon applies no color filter, so
            // the drawable keeps its own colors.
            Icon(
                painter = painterResource(icon),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )
            // The spacer comes after the leading icon, so iconPadding always separates icon and
            // text and never adds space at the row's outer edge.
            Spacer(Modifier.width(iconPadding))
        }
        // maxLines is 1, so long text is cut off instead of wrapping, and the row stays one icon
        // high.
        Text(
            text = text,
            color = textColor,
            textAlign = textAlign,
            maxLines = 1,
            style = textStyle,
        )
        if (iconPosition == IconPosition.END) {
            // The spacer comes before the trailing icon for the same reason, keeping the gap
            // between text and icon.
            Spacer(Modifier.width(iconPadding))
            Icon(
                painter = painterResource(icon),
                contentDescription = iconContentDescription,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )
        }
    }
}

@Preview
@Composable
private fun TextWithLeadingIconPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithIcon(
            modifier = Modifier.padding(horizontal = 16.dp),
            icon = LucraIcons.invite,
            iconContentDescription = "invite icon",
            text = "Text with leading icon",
            iconSize = 20.dp,
            iconTint = winning,
            textStyle = h4Font(),
        )
    }
}

/**
 * This preview uses the END position to show the trailing layout.
 */
@Preview
@Composable
private fun TextWithTrailingIconPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithIcon(
            modifier = Modifier.padding(horizontal = 16.dp),
            icon = LucraIcons.invite,
            iconContentDescription = "invite icon",
            text = "Text with tailing icon",
            iconSize = 20.dp,
            iconTint = winning,
            textStyle = h4Font(),
            iconPosition = IconPosition.END,
        )
    }
}
