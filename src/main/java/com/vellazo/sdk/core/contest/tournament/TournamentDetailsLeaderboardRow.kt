/*
 * Holds one leaderboard entry, where points and rank may be absent.
 */
package com.vellazo.sdk.core.contest.tournament

public data class TournamentDetailsLeaderboardRow(
    val userId: String,
    val name: String,
    val payout: String,
    val points: String?,
    val rank: Int?,
)
