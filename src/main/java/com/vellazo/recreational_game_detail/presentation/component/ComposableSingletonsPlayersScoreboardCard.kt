/*
 * Keeps one fixed composable block drawing PlayersScoreboardCard with the MockPlayers list and a
 * set footnote.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.runtime.Composable

// Shared composable content block for PlayersScoreboardCard.
object ComposableSingletonsPlayersScoreboardCardKt {
    /**
     * Takes no parameters, so each call renders identical content.
     */
    internal val `lambda$_911476111`: @Composable () -> Unit = {
        PlayersScoreboardCard(
            MockPlayers,
            footnote = "Go play! Scores are calculated automatically."
        )
    }
}
