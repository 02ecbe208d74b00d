/*
 * Carries the column values for inserting one game stats row; any field left at Optional.Absent is
 * omitted from the sent object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_insert_input(
  val application: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val player_id: Optional<Any?> = Optional.Absent,
  val schedule_id: Optional<String?> = Optional.Absent,
  val team_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val value: Optional<Any?> = Optional.Absent
)
