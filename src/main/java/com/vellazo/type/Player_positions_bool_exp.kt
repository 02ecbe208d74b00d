/*
 * Builds a filter tree over player positions. Each field defaults to Optional.Absent and is left
 * out, and _and, _or and _not nest this same type. players and players_aggregate reach into the
 * related players, either row by row or by an aggregate count.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_positions_bool_exp(
  val _and: Optional<List<Player_positions_bool_exp>?> = Optional.Absent,
  val _not: Optional<Player_positions_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Player_positions_bool_exp>?> = Optional.Absent,
  val display_name: Optional<String_comparison_exp?> = Optional.Absent,
  val order: Optional<Int_comparison_exp?> = Optional.Absent,
  val players: Optional<Players_bool_exp?> = Optional.Absent,
  val players_aggregate: Optional<Players_aggregate_bool_exp?> = Optional.Absent,
  val position: Optional<String_comparison_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent
)
