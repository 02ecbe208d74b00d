/*
 * Count test on metrics player positions; predicate is a required Int_comparison_exp, while
 * arguments, distinct and filter default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_player_positions_aggregate_bool_exp_count(
  val arguments: Optional<List<metrics_player_positions_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Metrics_player_positions_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
