/*
 * Sets how an insert handles a conflicting row: a required constraint, plus optional columns to
 * update and a filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_irl_locations_on_conflict(
  val constraint: game_irl_locations_constraint,
  val update_columns: Optional<List<game_irl_locations_update_column>> = Optional.Absent,
  val where: Optional<Game_irl_locations_bool_exp?> = Optional.Absent
)
