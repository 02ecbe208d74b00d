/*
 * Holds search filters, each defaulting to Optional.Absent so an unset field stays distinct from
 * one set to null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class SearchUserMatchupsByMetadataInputParams(
  val gameId: Optional<String?> = Optional.Absent,
  val locationId: Optional<String?> = Optional.Absent,
  val matchupId: Optional<Any?> = Optional.Absent,
  val matchupMetadata: Optional<Any?> = Optional.Absent
)
