/*
 * Lists the fields read for one payout reward tier of a featured tournament: its place, an
 * optional override and optional net amounts for the tier and the pool. It is embedded under each
 * pool_tournament_rewards item.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Matchup_pool_tournament_rewards_totals_view
import com.vellazo.type.Numeric

public object FeaturedTournamentRewardsFragmentSelections {
  private val __tournament_totals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reward_tier_net_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_net_amount",
      type = Numeric.type
    ).build()
  )

  /**
   * place is non-null here, unlike in the leaderboard selection, while place_override and
   * tournament_totals may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tournament_totals",
      type = Matchup_pool_tournament_rewards_totals_view.type
    ).selections(__tournament_totals).build()
  )
}
