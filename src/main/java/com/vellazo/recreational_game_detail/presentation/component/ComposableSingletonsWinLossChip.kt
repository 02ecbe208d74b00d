/*
 * Holds one fixed RowScope block rendering a white Redeem label in BodySmallFont.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.vellazo.core.designsystem.theme.BodySmallFont

// Button content for the redeem action of WinLossChip.
object ComposableSingletonsWinLossChipKt {
    /**
     * The RowScope receiver lets it fill a Row-based slot; no row modifiers such as weight are
     * used.
     */
    internal val `lambda$_1652996871`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Redeem",
            color = Color.White,
            style = BodySmallFont()
        )
    }
}
