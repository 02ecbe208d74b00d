package com.vellazo.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp

/**
 * A solid border: its stroke width and color.
 */
data class Border(
    val width: Dp,
    val color: Color,
)

/**
 * Draws border as a rectangular stroke around the element's bounds.
 */
fun Modifier.border(border: Border): Modifier =
    this.border(BorderStroke(border.width, border.color), RectangleShape)
