/*
 * Holds rewards data, where only place is non-null and the other fields and both totals amounts
 * may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class FeaturedTournamentRewardsFragment(
  val place_override: Any?,
  val place: Any,
  val tournament_totals: Tournament_totals?
) : Fragment.Data {
  data class Tournament_totals(
    val reward_tier_net_amount: Any?,
    val pool_net_amount: Any?
  )
}
