/*
 * Holds the input for accepting a games matchup; an Optional.Absent field is left out of the
 * request, while Optional.Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class AcceptGamesMatchupInput(
  val games_matchup_id: String,
  val games_matchup_team_id: Optional<String?> = Optional.Absent,
  val geo_packet: Optional<String?> = Optional.Absent,
  val is_using_lucra_bucks: Boolean,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
)
