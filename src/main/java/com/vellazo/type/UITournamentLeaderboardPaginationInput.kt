/*
 * Pages a leaderboard by limit and offset, and Absent values are omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class UITournamentLeaderboardPaginationInput(
  val limit: Optional<Int> = Optional.Absent,
  val offset: Optional<Int> = Optional.Absent,
)
