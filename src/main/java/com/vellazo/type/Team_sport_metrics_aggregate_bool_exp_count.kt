/*
 * Count condition for an aggregate filter, where predicate must be given and arguments, distinct
 * and filter default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Team_sport_metrics_aggregate_bool_exp_count(
  val arguments: Optional<List<team_sport_metrics_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Team_sport_metrics_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
