/*
 * Nests a list of game stats rows inside another insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_arr_rel_insert_input(
  val `data`: List<Game_stats_insert_input>,
  val on_conflict: Optional<Game_stats_on_conflict?> = Optional.Absent
)
