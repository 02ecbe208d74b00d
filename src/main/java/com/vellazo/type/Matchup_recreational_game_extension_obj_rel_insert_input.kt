/*
 * Wraps one recreational game extension row to insert, without conflict handling.
 */
package com.vellazo.type

data class Matchup_recreational_game_extension_obj_rel_insert_input(
  val `data`: Matchup_recreational_game_extension_insert_input
)
