/*
 * A GraphQL input object requiring only matchup_id; the code, packet and coordinate fields are
 * sent only when Present.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class JoinMatchupPoolTournamentInput(
  val geo_packet: Optional<String?> = Optional.Absent,
  val join_code: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val matchup_id: String,
)
