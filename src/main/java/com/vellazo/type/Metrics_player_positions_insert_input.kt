/*
 * Holds the column values and nested related-object inputs for inserting one
 * metric–player-position record; fields left Absent are omitted from the request, while
 * Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_player_positions_insert_input(
  val metric: Optional<Contest_metrics_obj_rel_insert_input?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val player_position: Optional<Player_positions_obj_rel_insert_input?> = Optional.Absent,
  val position: Optional<String?> = Optional.Absent,
  val sort_order: Optional<Int?> = Optional.Absent,
  val sport: Optional<Sports_obj_rel_insert_input?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent
)
