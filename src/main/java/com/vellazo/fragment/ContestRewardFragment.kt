/*
 * Holds an optional reward object carrying its GraphQL type name and a nested tenant reward
 * fragment.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment

data class ContestRewardFragment(
  val matchup_tenant_reward: Matchup_tenant_reward?
) : Fragment.Data {
  data class Matchup_tenant_reward(
    val __typename: String,
    val tenantRewardDtoFragment: TenantRewardDtoFragment
  )
}
