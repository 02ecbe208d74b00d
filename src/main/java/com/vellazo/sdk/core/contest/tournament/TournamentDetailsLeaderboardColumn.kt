/*
 * Names a leaderboard column and the label shown above its values.
 */
package com.vellazo.sdk.core.contest.tournament

public data class TournamentDetailsLeaderboardColumn(
    val name: String,
    val label: String,
)
