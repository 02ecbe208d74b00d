/*
 * Carries values for inserting one projected stats row. metric inserts a related contest metric
 * inline, while created_at, id, updated_at and value take untyped values with no compile-time
 * format check.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_projected_game_stats_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val provider_player_id: Optional<String?> = Optional.Absent,
  val schedule_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val value: Optional<Any?> = Optional.Absent
)
