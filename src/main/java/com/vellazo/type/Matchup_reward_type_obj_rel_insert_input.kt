/*
 * Wraps one reward type row to insert, without conflict handling.
 */
package com.vellazo.type

data class Matchup_reward_type_obj_rel_insert_input(
  val `data`: Matchup_reward_type_insert_input
)
