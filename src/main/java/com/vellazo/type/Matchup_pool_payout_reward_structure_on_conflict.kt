/*
 * Names the payout reward structure constraint checked on conflict; update_columns, if present,
 * cannot be null, and where takes a matching filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_payout_reward_structure_on_conflict(
  val constraint: matchup_pool_payout_reward_structure_constraint,
  val update_columns: Optional<List<matchup_pool_payout_reward_structure_update_column>> = Optional.Absent,
  val where: Optional<Matchup_pool_payout_reward_structure_bool_exp?> = Optional.Absent
)
