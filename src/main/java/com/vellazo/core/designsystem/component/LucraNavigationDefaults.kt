/*
 * Supplies fixed navigation colors: a transparent indicator, a purple content color and white for
 * the selected item.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.vellazo.core.designsystem.theme.Disabled_Purple
import com.vellazo.core.designsystem.theme.White

object LucraNavigationDefaults {
    /**
     * These are composable, yet each one returns a constant and reads no theme state.
     */
    @Composable
    fun navigationIndicatorColor(): Color {
        return Color.Transparent
    }

    @Composable
    fun navigationContentColor(): Color {
        return Disabled_Purple
    }

    @Composable
    fun navigationSelectedItemColor(): Color {
        return White
    }

}
