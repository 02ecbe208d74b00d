/*
 * Draws a Material 3 text button whose colours, padding, font and shape default to values taken
 * from the style guide. Click handling, enabled state, border and elevation go to TextButton,
 * while the label and the optional icons on either side go to LucraTextButtonContent.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.provideStyleGuide

/**
 * Kotlin defaults are worked out in parameter order, so lucraStyleGuide is known before colors
 * uses it: passing only a different style guide also changes the default colours, but an explicit
 * colors argument overrides them.
 */
@Composable
fun LucraTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    rightIcon: Painter? = null,
    rightIconSize: Dp = 14.dp,
    rightIconAlignment: Alignment = Alignment.CenterEnd,
    leftIcon: Painter? = null,
    leftIconSize: Dp = 14.dp,
    softWrap: Boolean = true,
    rightIconColor: Color? = null,
    leftIconAlignment: Alignment = Alignment.CenterStart,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    colors: ButtonColors = LucraButtonDefaults.textButtonColors(lucraStyleGuide = lucraStyleGuide),
    contentPadding: PaddingValues = LucraButtonDefaults.buttonContentPadding(),
    text: String = "BUTTON",
    isAllCaps: Boolean = true,
    textAlignment: Alignment = Alignment.Center,
    textDecoration: TextDecoration? = null,
    style: TextStyle = h6Font(),
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    onClick: () -> Unit = {},
) {
    // Elevation always comes from elevatedButtonElevation, not from a caller argument, so every
    // button made here gets those elevation values.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = ButtonDefaults.elevatedButtonElevation(),
        border = border,
        contentPadding = contentPadding,
    ) {
        // Left and right icons are passed on as leading and trailing. Their sizes go as the raw Dp
        // number, so the default 14.dp arrives as 14f. Only the trailing icon gets a tint, from
        // rightIconColor.
        LucraTextButtonContent(
            text = text,
            allCaps = isAllCaps,
            textAlignment = textAlignment,
            decoration = textDecoration,
            style = style,
            leadingIcon = leftIcon,
            leadingAlignment = leftIconAlignment,
            leadingIconSize = leftIconSize.value,
            trailingIcon = rightIcon,
            trailingAlignment = rightIconAlignment,
            trailingIconSize = rightIconSize.value,
            trailingTint = rightIconColor,
            softWrap = softWrap,
            guide = lucraStyleGuide,
        )
    }
}
