/*
 * Count condition over games_matchup_team rows: predicate is required and compares an Int, while
 * columns, distinct and filter stay optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_matchup_team_aggregate_bool_exp_count(
  val arguments: Optional<List<games_matchup_team_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Games_matchup_team_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
