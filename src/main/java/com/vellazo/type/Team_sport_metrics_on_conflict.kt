package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition
 */
data class Team_sport_metrics_on_conflict(
  val constraint: team_sport_metrics_constraint,
  val update_columns: Optional<List<team_sport_metrics_update_column>> = Optional.Absent,
  val `where`: Optional<Team_sport_metrics_bool_exp?> = Optional.Absent
)
