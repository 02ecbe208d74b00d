/*
 * Nested insert of a required list of games_matchup_team_user rows, with no conflict rule.
 */
package com.vellazo.type

data class Games_matchup_team_user_arr_rel_insert_input(
  val `data`: List<Games_matchup_team_user_insert_input>
)
