/*
 * Conflict rule for games_irl_how_to_win_types with a required constraint; update_columns may be
 * Absent or a list of columns, but never an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_irl_how_to_win_types_on_conflict(
  val constraint: games_irl_how_to_win_types_constraint,
  val update_columns: Optional<List<games_irl_how_to_win_types_update_column>> = Optional.Absent,
  val where: Optional<Games_irl_how_to_win_types_bool_exp?> = Optional.Absent
)
