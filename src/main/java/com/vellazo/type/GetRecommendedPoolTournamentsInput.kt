/*
 * Paging input where limit is required; offset and the filters are omitted unless given as
 * Optional.Present.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class GetRecommendedPoolTournamentsInput(
  val includeClosed: Optional<Boolean?> = Optional.Absent,
  val includePrivateViewableTournaments: Optional<Boolean?> = Optional.Absent,
  val limit: Int,
  val locationId: Optional<String?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
)
