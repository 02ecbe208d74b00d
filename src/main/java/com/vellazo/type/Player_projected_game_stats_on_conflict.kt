/*
 * Holds the required constraint plus the optional update_columns and where filter for handling a
 * conflicting projected game stats insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_projected_game_stats_on_conflict(
  val constraint: player_projected_game_stats_constraint,
  val update_columns: Optional<List<player_projected_game_stats_update_column>> = Optional.Absent,
  val where: Optional<Player_projected_game_stats_bool_exp?> = Optional.Absent
)
