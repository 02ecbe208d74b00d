/*
 * Wraps one ranking view insert input as a nested object-relationship insert.
 */
package com.vellazo.type

data class Matchup_participant_group_user_ranking_view_obj_rel_insert_input(
  val `data`: Matchup_participant_group_user_ranking_view_insert_input
)
