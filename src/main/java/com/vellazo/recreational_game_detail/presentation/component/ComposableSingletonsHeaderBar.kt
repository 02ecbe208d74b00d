/*
 * Keeps two fixed composable blocks that draw HeaderBar with one title and a no-op callback,
 * differing only in the boolean.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.runtime.Composable

// Shared composable content blocks for HeaderBar.
object ComposableSingletonsHeaderBarKt {
    internal val `lambda$1126491793`: @Composable () -> Unit = {
        HeaderBar("MATCHUP DETAILS", true, {})
    }

    internal val `lambda$_1968160666`: @Composable () -> Unit = {
        HeaderBar("MATCHUP DETAILS", false, {})
    }
}
