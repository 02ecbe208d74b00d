/*
 * Holds one leaderboard entry, where points and rank may be null and payout is text.
 */
package com.vellazo.matchup

data class UiTournamentLeaderboardRow(
    val name: String,
    val payout: String,
    val points: String?,
    val rank: Int?,
    val userId: String,
)
