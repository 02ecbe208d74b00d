/*
 * Count condition for the aggregate filter: predicate must always be given, while arguments,
 * distinct and filter are sent only when Present.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_irl_locations_aggregate_bool_exp_count(
  val arguments: Optional<List<game_irl_locations_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Game_irl_locations_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
