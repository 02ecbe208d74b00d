/*
 * Inserts a list of projected stats rows; no conflict rule can be given here.
 */
package com.vellazo.type

data class Sports_team_projected_stats_arr_rel_insert_input(
  val `data`: List<Sports_team_projected_stats_insert_input>
)
