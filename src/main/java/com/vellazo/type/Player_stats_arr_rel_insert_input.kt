/*
 * Inserts a list of player stats rows as a nested array relation, with no on_conflict option here.
 */
package com.vellazo.type

data class Player_stats_arr_rel_insert_input(
  val `data`: List<Player_stats_insert_input>
)
