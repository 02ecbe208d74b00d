/*
 * Draws a rounded text button whose content is a single row: a fixed-size leading image, the label
 * in capitals cut to one line, and an icon at the far end when one is given. The default colors
 * come from the style guide parameter, so passing a different guide changes them unless colors is
 * also supplied.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSecondaryColor

// A text button with a leading image and an optional trailing icon.
@Composable
fun LucraLeftImageTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    mainImage: Painter,
    rightIcon: Painter? = null,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    colors: ButtonColors = LucraButtonDefaults.textButtonColors(
        lucraStyleGuide = lucraStyleGuide
    ),
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    text: String,
    textStyle: TextStyle = h7Font()
) {
    // Corners are fixed at 16 dp; only colors and padding can be set by the caller.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Filling the width lets the weighted label below push the trailing icon to the end edge
        // of the button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // read only the label.
            Image(
                painter = mainImage,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            Spacer(Modifier.width(8.dp))

            // Weight 1 gives the label whatever width the image, spacer and icon leave, and a long
            // label ends in an ellipsis on one line instead of wrapping.
            TextAllCaps(
                text = text,
                style = textStyle,
                color = onSecondaryColor(),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            if (rightIcon != null) {
                // The tint is fixed to the secondary content color, so it does not follow the
                // colors parameter.
                Icon(
                    painter = rightIcon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = onSecondaryColor(),
                )
            }
        }
    }
}
