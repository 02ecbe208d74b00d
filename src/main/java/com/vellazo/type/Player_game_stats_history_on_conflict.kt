/*
 * Pairs a required constraint with optional update_columns and a where filter, which together
 * describe how a history insert that conflicts on that constraint is handled.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_history_on_conflict(
  val constraint: player_game_stats_history_constraint,
  val update_columns: Optional<List<player_game_stats_history_update_column>> = Optional.Absent,
  val where: Optional<Player_game_stats_history_bool_exp?> = Optional.Absent
)
