/*
 * Selects one nullable object field, matchup_tenant_reward, and reuses the tenant-reward
 * fragment's selection list for it instead of listing its fields again.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.GraphQLString
import com.vellazo.type.MatchupTenantRewardDto

public object ContestRewardFragmentSelections {
  /**
   * __typename is fetched so the runtime can test the object against the type condition, and the
   * TenantRewardDtoFragmentSelections fields apply only when that type is MatchupTenantRewardDto.
   */
  private val matchupTenantReward: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MatchupTenantRewardDto",
      possibleTypes = listOf("MatchupTenantRewardDto")
    ).selections(
      selections = TenantRewardDtoFragmentSelections.__root
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "matchup_tenant_reward",
      type = MatchupTenantRewardDto.type
    ).selections(
      selections = matchupTenantReward
    ).build()
  )
}
