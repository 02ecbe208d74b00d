/*
 * A single free-for-all leaderboard row, where the score may be null and finishing is flagged
 * separately.
 */
package com.vellazo.recreational_game_detail.state

data class AutomatedFfaLeaderboardEntry(
    val rank: Int,
    val name: String,
    val score: Double?,
    val isCurrentUser: Boolean,
    val avatarUrl: String?,
    val avatarName: String,
    val isFinished: Boolean
)
