/*
 * Input naming a player and a metric, with an optional spread of any type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class MatchupProfessionalPlayerInput(
  val metric_id: String,
  val player_id: String,
  val spread: Optional<Any?> = Optional.Absent,
)
