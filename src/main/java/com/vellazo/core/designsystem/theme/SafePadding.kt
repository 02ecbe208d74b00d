package com.vellazo.core.designsystem.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents the device safe area insets.
 */
data class SafePadding(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
)
