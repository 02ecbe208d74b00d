/*
 * Wraps a list of leaderboard view rows to insert; it has no conflict option.
 */
package com.vellazo.type

data class Matchup_pool_tournament_leaderboard_view_arr_rel_insert_input(
  val `data`: List<Matchup_pool_tournament_leaderboard_view_insert_input>
)
