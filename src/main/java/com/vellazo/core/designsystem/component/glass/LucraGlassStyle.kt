package com.vellazo.core.designsystem.component.glass

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A resolved rendering style for one surface.
 */
data class LucraGlassStyle(
    val blurRadius: Dp,
    val fill: Brush,
    val innerGlow: List<Pair<Dp, Float>>,
    val rim: Brush,
    val rimWidth: Dp,
    val shadowElevation: Dp,
    val opaqueFill: Brush,
    val fallbackTint: Color = Color.Transparent,
)
