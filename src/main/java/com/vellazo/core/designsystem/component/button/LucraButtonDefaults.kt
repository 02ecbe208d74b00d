/*
 * Provides default spacing and colors for buttons built on Material 3 text buttons. Colors are
 * looked up in a style guide through the theme helper functions. A caller may pass any single
 * color while the others keep their defaults, and the result is handed to
 * ButtonDefaults.textButtonColors.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.Bright_Orange
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

object LucraButtonDefaults {
    /**
     * Both disabled colors use this alpha, so a disabled button's container and content end up at
     * the same opacity.
     */
    private const val DisabledButtonContentAlpha = 0.38f

    /**
     * Builds a new PaddingValues on each call, with 16dp at start and end and 12dp at top and
     * bottom, so button content is inset more horizontally than vertically.
     */
    fun buttonContentPadding() = PaddingValues(
        start = 16.dp,
        top = 12.dp,
        end = 16.dp,
        bottom = 12.dp
    )

    /**
     * copy(alpha) replaces the theme color's alpha rather than scaling it. An already translucent
     * surface still ends at exactly 0.38, not 0.38 times its own alpha. lucraStyleGuide is declared
     * first because every default color is looked up in it.
     */
    @Composable
    fun textButtonColors(
        lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
        containerColor: Color = primaryColor(Bright_Orange, lucraStyleGuide),
        contentColor: Color = onPrimaryColor(White, lucraStyleGuide),
        disabledContainerColor: Color = surfaceColor(lucraStyleGuide = lucraStyleGuide).copy(alpha = DisabledButtonContentAlpha),
        disabledContentColor: Color = onSurfaceColor(lucraStyleGuide = lucraStyleGuide).copy(alpha = DisabledButtonContentAlpha)
    ): ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
}
