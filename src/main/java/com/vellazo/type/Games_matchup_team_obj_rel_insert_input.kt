/*
 * Wraps one required games_matchup_team insert row as nested object data, with no conflict rule.
 */
package com.vellazo.type

data class Games_matchup_team_obj_rel_insert_input(
  val `data`: Games_matchup_team_insert_input
)
