package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "sports_team_stats".
 */
data class Sports_team_stats_bool_exp(
  val _and: Optional<List<Sports_team_stats_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sports_team_stats_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sports_team_stats_bool_exp>?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent,
  val sports_by_tenant: Optional<Sports_by_tenant_bool_exp?> = Optional.Absent,
  val team_id: Optional<String_comparison_exp?> = Optional.Absent,
  val value: Optional<Numeric_comparison_exp?> = Optional.Absent
)
