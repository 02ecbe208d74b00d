/*
 * Count test on leaderboard view rows; predicate is a required Int_comparison_exp, while the
 * column list, distinct flag and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_count(
  val arguments: Optional<List<matchup_pool_tournament_leaderboard_view_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_pool_tournament_leaderboard_view_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
