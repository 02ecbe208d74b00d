/*
 * Value holder for one selectable winner; only avatarUrl may be null.
 */
package com.vellazo.recreational_game_detail.presentation.component

internal data class WinnerSelectionOption(
    val groupId: String,
    val winnerName: String,
    val winnerLabel: String,
    val isCurrentUser: Boolean,
    val avatarUrl: String?
)
