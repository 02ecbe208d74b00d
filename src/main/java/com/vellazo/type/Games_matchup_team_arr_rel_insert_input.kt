/*
 * Nested insert of a required list of games_matchup_team rows, with no conflict rule.
 */
package com.vellazo.type

data class Games_matchup_team_arr_rel_insert_input(
  val `data`: List<Games_matchup_team_insert_input>
)
