/*
 * Wraps a single player position insert for use as a nested object relation; data is required and
 * on_conflict is optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_positions_obj_rel_insert_input(
  val `data`: Player_positions_insert_input,
  val on_conflict: Optional<Player_positions_on_conflict?> = Optional.Absent
)
