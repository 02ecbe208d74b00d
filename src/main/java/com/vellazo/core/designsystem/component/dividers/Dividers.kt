package com.vellazo.core.designsystem.component.dividers

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor

/**
 * The design system's thin horizontal rule.
 */
@Composable
fun LucraHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = onSurfaceBorderColor(),
) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = color)
}

/**
 * A rounded box outlined by a vertical gradient that starts at the given color at the top and
 * fades out toward the bottom. Callers name that color startColor, borderColor or color; the
 * first one given is used.
 */
@Composable
fun VerticalLinearGradientBorderedBox(
    modifier: Modifier = Modifier,
    startColor: Color = Color.Unspecified,
    borderColor: Color = Color.Unspecified,
    color: Color = Color.Unspecified,
    cornerRadius: Dp = 16.dp,
    borderWidth: Dp = 1.dp,
) {
    val top = listOf(startColor, borderColor, color).firstOrNull { it.isSpecified } ?: onSurfaceBorderColor()
    Box(
        modifier = modifier.border(
            width = borderWidth,
            brush = Brush.verticalGradient(listOf(top, Color.Transparent)),
            shape = RoundedCornerShape(cornerRadius),
        )
    )
}
