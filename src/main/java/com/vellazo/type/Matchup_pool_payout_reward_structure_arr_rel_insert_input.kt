/*
 * Wraps a required list of payout reward structure rows to insert, with optional on_conflict
 * handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_payout_reward_structure_arr_rel_insert_input(
  val `data`: List<Matchup_pool_payout_reward_structure_insert_input>,
  val on_conflict: Optional<Matchup_pool_payout_reward_structure_on_conflict?> = Optional.Absent
)
