/*
 * Nested single-row insert of player stats that takes only data and no conflict rule.
 */
package com.vellazo.type

data class Sports_player_stats_obj_rel_insert_input(
  val `data`: Sports_player_stats_insert_input
)
