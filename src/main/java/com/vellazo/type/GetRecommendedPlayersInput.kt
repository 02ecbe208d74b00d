/*
 * Input for recommended players where only limit is required; the other fields default to Absent
 * and are omitted, and allowedSportIds may be null or contain null entries.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class GetRecommendedPlayersInput(
  val allowedSportIds: Optional<List<String?>?> = Optional.Absent,
  val limit: Int,
  val metricId: Optional<String?> = Optional.Absent,
  val playerToCompareId: Optional<String?> = Optional.Absent,
  val roundName: Optional<String?> = Optional.Absent,
  val scheduleId: Optional<String?> = Optional.Absent,
  val searchText: Optional<String?> = Optional.Absent,
  val sortPriorityOrder: Optional<RecommendedPlayersSortPriorityOrder?> = Optional.Absent,
  val teamId: Optional<String?> = Optional.Absent,
)
