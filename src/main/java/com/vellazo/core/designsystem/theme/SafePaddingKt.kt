@file:JvmName("SafePaddingKt")

package com.vellazo.core.designsystem.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Provides safe area padding values to all screens via CompositionLocal.
 */
val LocalSafePadding = staticCompositionLocalOf { SafePadding(top = 0.dp, bottom = 0.dp) }

/**
 * Whether the shared close button should be hidden in this subtree.
 */
val LocalHideCloseButton = compositionLocalOf { false }

/**
 * Only top and bottom are mapped. Start and end padding stay at the PaddingValues default of zero.
 */
fun SafePadding.toPaddingValues(): PaddingValues {
    return PaddingValues(
        top = top,
        bottom = bottom,
    )
}
