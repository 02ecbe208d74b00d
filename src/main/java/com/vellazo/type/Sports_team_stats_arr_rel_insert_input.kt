package com.vellazo.type

/**
 * input type for inserting array relation for table "sports_team_stats"
 */
data class Sports_team_stats_arr_rel_insert_input(
  val `data`: List<Sports_team_stats_insert_input>
)
