/*
 * Wraps one rewards totals view row to insert; it has no on_conflict field.
 */
package com.vellazo.type

data class Matchup_pool_tournament_rewards_totals_view_obj_rel_insert_input(
  val `data`: Matchup_pool_tournament_rewards_totals_view_insert_input
)
