/*
 * Holds one filter on game stats rows as a tree: each column field carries a comparison for that
 * column, while _and, _or and _not nest further filters of the same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_bool_exp(
  val _and: Optional<List<Game_stats_bool_exp>?> = Optional.Absent,
  val _not: Optional<Game_stats_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Game_stats_bool_exp>?> = Optional.Absent,
  val application: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
  val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val player_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val team_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val value: Optional<Numeric_comparison_exp?> = Optional.Absent
)
