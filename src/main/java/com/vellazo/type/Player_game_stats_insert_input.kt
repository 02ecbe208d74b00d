/*
 * Carries values for inserting one player game stats row. history, metric and player let related
 * rows be inserted in the same request as nested inputs, next to the plain id fields metric_id and
 * player_id, and unset fields stay Optional.Absent and are omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val history: Optional<Player_game_stats_history_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val player: Optional<Players_obj_rel_insert_input?> = Optional.Absent,
  val player_id: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val value: Optional<Any?> = Optional.Absent
)
