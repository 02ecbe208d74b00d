/*
 * Wraps one leaderboard view row to insert, with no conflict option.
 */
package com.vellazo.type

data class Matchup_pool_tournament_leaderboard_view_obj_rel_insert_input(
  val `data`: Matchup_pool_tournament_leaderboard_view_insert_input
)
