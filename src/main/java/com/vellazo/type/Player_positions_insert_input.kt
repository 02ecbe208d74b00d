/*
 * Holds values for inserting one player position. players is an array relation input, so several
 * players can be inserted nested under the position in one request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_positions_insert_input(
  val display_name: Optional<String?> = Optional.Absent,
  val order: Optional<Int?> = Optional.Absent,
  val players: Optional<Players_arr_rel_insert_input?> = Optional.Absent,
  val position: Optional<String?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent
)
