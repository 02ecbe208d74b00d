/*
 * Wraps the Material 3 OutlinedButton for the design system. The caller's modifier, click handler,
 * shape, colors, border and padding pass straight through to it. The label sits in a centered
 * column, and a flag picks whether TextAllCaps or plain Text draws it.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.theme.h6Font

// Outlined button whose label is drawn either in all caps or as given.
@Composable
fun LucraOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    buttonColors: ButtonColors = ButtonDefaults.textButtonColors(),
    textStyle: TextStyle = h6Font(),
    border: BorderStroke = ButtonDefaults.outlinedButtonBorder,
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    isAllCaps: Boolean = true,
    onClick: () -> Unit,
) {
    // The color parameter is not handed to the button; buttonColors sets the button's own colors,
    // while color goes directly to the label.
    OutlinedButton(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        colors = buttonColors,
        border = border,
        contentPadding = contentPadding,
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, the label.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // isAllCaps defaults to true, so callers must pass false to get plain Text.
            if (isAllCaps) {
                TextAllCaps(
                    text = text,
                    color = color,
                    style = textStyle,
                )
            } else {
                // This branch gets the same color and style as the TextAllCaps branch, so
                // isAllCaps changes only which composable draws the label.
                Text(
                    text = text,
                    color = color,
                    style = textStyle,
                )
            }
        }
    }
}
