/*
 * Inserts a list of projected game stats rows as an array relation. data is required, though the
 * list may be empty, and on_conflict is optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_projected_game_stats_arr_rel_insert_input(
  val `data`: List<Player_projected_game_stats_insert_input>,
  val on_conflict: Optional<Player_projected_game_stats_on_conflict?> = Optional.Absent
)
