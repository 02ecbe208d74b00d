/*
 * A GraphQL input object whose only required field is limit; properties left as Optional.Absent
 * are omitted from the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class GetRecommendedTeamsInput(
  val allowedSportIds: Optional<List<String?>?> = Optional.Absent,
  val includeLive: Optional<Boolean?> = Optional.Absent,
  val limit: Int,
  val metricId: Optional<String?> = Optional.Absent,
  val roundName: Optional<String?> = Optional.Absent,
)
