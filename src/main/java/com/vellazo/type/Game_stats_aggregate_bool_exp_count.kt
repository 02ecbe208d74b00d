/*
 * Filters by the count of matching game stats rows, and predicate compares that count as an
 * integer.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_aggregate_bool_exp_count(
  val arguments: Optional<List<game_stats_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Game_stats_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
