/*
 * Wraps a required list of metrics player position rows to insert, with optional conflict
 * handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_player_positions_arr_rel_insert_input(
  val `data`: List<Metrics_player_positions_insert_input>,
  val on_conflict: Optional<Metrics_player_positions_on_conflict?> = Optional.Absent
)
