/*
 * Holds optional filters for the featured-games page request; any filter left Absent is omitted
 * when serialized.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class GetFeaturedGamesPageItemsInputFilters(
  val includeClosedTournaments: Optional<Boolean?> = Optional.Absent,
  val includePrivateViewableTournaments: Optional<Boolean?> = Optional.Absent,
  val locationId: Optional<String?> = Optional.Absent,
)
