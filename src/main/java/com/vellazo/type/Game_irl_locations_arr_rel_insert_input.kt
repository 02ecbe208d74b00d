package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Input for inserting an array relation of game_irl_locations rows.
 * */
data class Game_irl_locations_arr_rel_insert_input(
  val `data`: List<Game_irl_locations_insert_input>,
  val on_conflict: Optional<Game_irl_locations_on_conflict?> = Optional.Absent
)
