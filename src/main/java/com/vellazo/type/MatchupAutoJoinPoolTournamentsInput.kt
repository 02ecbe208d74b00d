/*
 * Carries the optional location arguments for auto-joining pool tournaments; any field left Absent
 * is omitted from the request rather than sent as null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class MatchupAutoJoinPoolTournamentsInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
)
