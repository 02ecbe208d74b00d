/*
 * Composable for a full-width rounded text button whose content row holds a small optional-tinted
 * image, a single-line capitalised label and a trailing flat button. Both the outer button and the
 * trailing button run the caller's onClick, so a tap on either does the same thing.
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
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.h7Font

// Text button laid out as a row: a start image, the main text in capitals, and a flat button
// with the end text that triggers the same click action.
@Composable
fun LucraStartImageEndTextTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    startImage: Painter,
    startImageTint: Color? = null,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    colors: ButtonColors = LucraButtonDefaults.textButtonColors(lucraStyleGuide = lucraStyleGuide),
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    mainText: String,
    endText: String,
    textStyle: TextStyle = h7Font(),
) {
    // The outer TextButton takes the caller's enabled flag, colors and padding, and gives the
    // whole row one click target with 16dp rounded corners.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // fillMaxWidth together with SpaceBetween pushes the trailing flat button to the far end,
        // and vertical centring lines the 20dp image up with the text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription keeps the image unlabelled for accessibility, and a tint
            // filter is applied only when startImageTint is non-null.
            Image(
                painter = startImage,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = startImageTint?.let { ColorFilter.tint(it) },
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the label only the width left after the image, spacer and end
            // button are measured, so long text is cut to one line with an ellipsis.
            TextAllCaps(
                text = mainText,
                modifier = Modifier.weight(1f),
                color = colors.contentColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
            // The trailing button gets the same onClick as the outer button.
            LucraFlatButton(
                text = endText,
                color = colors.contentColor,
                onClick = onClick,
            )
        }
    }
}
