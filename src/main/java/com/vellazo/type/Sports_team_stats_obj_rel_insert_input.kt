/*
 * Wraps one required team-stats insert input under the non-optional data field.
 */
package com.vellazo.type

data class Sports_team_stats_obj_rel_insert_input(
  val `data`: Sports_team_stats_insert_input
)
