/*
 * Wraps a Material 3 OutlinedButton with a fixed 16 dp rounded shape, passing the caller's click
 * handler, enabled flag, colours, border and padding straight through. The default colours are
 * built from the lucraStyleGuide parameter, so passing another style guide without colors also
 * changes them.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * Outlined button with rounded corners whose content is an optional icon followed by text,
 * centred in the button.
 */
@Composable
fun LucraImageAndTextInCenterButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = ButtonDefaults.outlinedButtonBorder,
    leftIcon: Painter? = null,
    leftIconModifier: Modifier = Modifier,
    softWrap: Boolean = true,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    colors: ButtonColors = LucraButtonDefaults.textButtonColors(lucraStyleGuide = lucraStyleGuide),
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    text: String = "BUTTON",
    textAlignment: Alignment = Alignment.Center,
    textDecoration: TextDecoration? = null,
    style: TextStyle = h6Font(),
    onClick: () -> Unit = {},
) {
    // The corner radius cannot be set by callers, and a null border draws the button with no
    // outline.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = colors,
        border = border,
        contentPadding = contentPadding,
    ) {
        // With a null painter, the only content is the text.
        if (leftIcon != null) {
            // The null contentDescription marks the icon as decorative, so the text alone serves
            // as the accessible label.
            Icon(
                painter = leftIcon,
                contentDescription = null,
                modifier = leftIconModifier,
                tint = colors.contentColor,
            )
        }
        // The colour is set directly from colors.contentColor, like the icon tint, rather than
        // taken from the button's current content colour.
        Text(
            text = text,
            color = colors.contentColor,
            textDecoration = textDecoration,
            softWrap = softWrap,
            style = style,
        )
    }
}
