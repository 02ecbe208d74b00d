package com.vellazo.sdk.ui.util

import androidx.compose.ui.unit.Dp
import com.vellazo.sdk.core.ui.FlowSafePadding

/**
 * Convenience extensions exposing [FlowSafePadding] values as Compose [Dp].
 */
val FlowSafePadding.top: Dp get() = Dp(topDp)

/**
 * Wraps the raw bottomDp value as Dp with no scaling, so 24f becomes 24.dp.
 */
val FlowSafePadding.bottom: Dp get() = Dp(bottomDp)
