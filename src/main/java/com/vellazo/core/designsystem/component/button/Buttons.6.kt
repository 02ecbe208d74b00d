/*
 * Renders a Material3 text button with an all-caps label and a 2 dp underline drawn in the same
 * color, passing the caller's modifier, button colors, text style and click handler straight
 * through.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.h8Font

// Flat text button: a text button whose content is an all-caps label over a divider line.
@Composable
fun LucraFlatButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    buttonColors: ButtonColors = ButtonDefaults.textButtonColors(),
    textStyle: TextStyle = h8Font(),
    onClick: () -> Unit
) {
    // The modifier and click handler go to TextButton itself, so the whole button area responds to
    // clicks, not just the label.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        colors = buttonColors
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, the label, so the
        // fillMaxWidth divider matches the text width instead of the button's.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextAllCaps(text, color = color, style = textStyle)
            // Keeps a 3 dp gap between the label and its underline.
            Spacer(Modifier.height(3.dp))
            Divider(
                Modifier.fillMaxWidth(),
                thickness = 2.dp,
                color = color
            )
        }
    }
}
