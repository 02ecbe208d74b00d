/*
 * GraphQL input for creating a games matchup, where game_id, is_using_lucra_bucks and wager_amount
 * must always be given.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Absent field is left out of the request, while Optional.Present(null) sends an explicit null.
 */
data class CreateGamesMatchupInput(
  val game_id: String,
  val geo_packet: Optional<String?> = Optional.Absent,
  val is_public: Optional<Boolean?> = Optional.Absent,
  val is_using_lucra_bucks: Boolean,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val num_teams: Optional<Double?> = Optional.Absent,
  val wager_amount: Double,
)
