/*
 * Aggregate filter on payout reward structures, offering only an optional count test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_payout_reward_structure_aggregate_bool_exp(
  val count: Optional<Matchup_pool_payout_reward_structure_aggregate_bool_exp_count?> = Optional.Absent
)
