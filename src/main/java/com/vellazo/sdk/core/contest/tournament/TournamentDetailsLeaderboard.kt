package com.vellazo.sdk.core.contest.tournament

/**
 * The current leaderboard for the tournament
 *
 * @property columns the leaderboard columns, to display labels above column values
 * @property rows the current leaderboard rows loaded for the tournament
 * @property pagination the position of [rows] within the whole leaderboard
 */
public data class TournamentDetailsLeaderboard(
    val columns: List<TournamentDetailsLeaderboardColumn>,
    val rows: List<TournamentDetailsLeaderboardRow>,
    val pagination: TournamentDetailsLeaderboardPagination,
)
