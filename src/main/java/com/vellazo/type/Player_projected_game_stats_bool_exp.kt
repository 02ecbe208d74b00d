/*
 * Filters projected game stats rows. Each field defaults to Optional.Absent and is omitted, so
 * only the conditions that are set get sent. _and, _or and _not nest this type, and metric filters
 * through the related contest metrics rather than comparing the metric_id string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_projected_game_stats_bool_exp(
  val _and: Optional<List<Player_projected_game_stats_bool_exp>?> = Optional.Absent,
  val _not: Optional<Player_projected_game_stats_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Player_projected_game_stats_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
  val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val provider_player_id: Optional<String_comparison_exp?> = Optional.Absent,
  val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val value: Optional<Numeric_comparison_exp?> = Optional.Absent
)
