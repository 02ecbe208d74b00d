/*
 * Pairs a leaderboard position with a score that may be absent.
 */
package com.vellazo.tournament

data class TournamentLeaderboardEntry(
    val position: Int,
    val score: Double?
)
