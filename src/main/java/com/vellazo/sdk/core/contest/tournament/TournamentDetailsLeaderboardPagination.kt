/*
 * Holds the total count, offset and limit of the loaded leaderboard rows.
 */
package com.vellazo.sdk.core.contest.tournament

public data class TournamentDetailsLeaderboardPagination(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
)
