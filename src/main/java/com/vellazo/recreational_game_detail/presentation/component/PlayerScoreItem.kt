/*
 * Holds one player's ranking entry: rank, name, optional score, avatar details and status flags.
 */
package com.vellazo.recreational_game_detail.presentation.component

data class PlayerScoreItem(
    val rank: Int,
    val name: String,
    val score: Double?,
    val isCurrentUser: Boolean = false,
    val avatarUrl: String? = null,
    val avatarName: String? = null,
    val isFinished: Boolean = false,
)
