/*
 * Groups the leaderboard's columns, rows and paging details into one value.
 */
package com.vellazo.matchup

data class UiTournamentLeaderboard(
    val columns: List<UiTournamentLeaderboardColumn>,
    val rows: List<UiTournamentLeaderboardRow>,
    val pagination: UiTournamentLeaderboardPagination,
)
