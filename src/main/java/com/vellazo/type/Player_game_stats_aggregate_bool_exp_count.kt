/*
 * Count test on player game stats; only predicate, an Int_comparison_exp, is required, and the
 * rest default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_aggregate_bool_exp_count(
  val arguments: Optional<List<player_game_stats_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Player_game_stats_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
