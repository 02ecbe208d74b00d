/*
 * bool_and test on leaderboard view rows: arguments picks a column from its own enum and predicate
 * is a Boolean comparison, both required; distinct and filter default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and(
  val arguments: matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Matchup_pool_tournament_leaderboard_view_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
