/*
 * Holds the total count together with the offset and limit of one page.
 */
package com.vellazo.matchup

data class UiTournamentLeaderboardPagination(
    val totalCount: Int,
    val offset: Int,
    val limit: Int,
)
