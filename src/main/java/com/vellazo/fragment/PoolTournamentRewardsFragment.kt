/*
 * Holds one tournament reward record: a required place, an optional value and group id, and an
 * optional nested block of untyped place and pool or reward-tier amounts.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class PoolTournamentRewardsFragment(
  val place: Any,
  val value: Any?,
  val participant_group_id: Any?,
  val tournament_totals: Tournament_totals?
) : Fragment.Data {
  data class Tournament_totals(
    val place_override: Any?,
    val place: Any?,
    val pool_fee_amount: Any?,
    val pool_net_amount: Any?,
    val pool_total_amount: Any?,
    val reward_tier_fee_amount: Any?,
    val reward_tier_net_amount: Any?,
    val reward_tier_total_amount: Any?
  )
}
