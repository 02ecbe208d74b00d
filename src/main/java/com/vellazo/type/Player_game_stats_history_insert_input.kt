/*
 * Holds column values for inserting one history row. Only fields set to Optional.Present are sent,
 * and the Any-typed fields accept untyped scalar values.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_history_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val interval: Optional<Int?> = Optional.Absent,
  val player_game_stats_id: Optional<Any?> = Optional.Absent,
  val value: Optional<Any?> = Optional.Absent
)
