/*
 * Selects a reward tier of a pool tournament: its place, value, participant group id and an
 * optional totals object. The eight numeric fields of the totals object are listed inline rather
 * than taken from another selection object. __tournament_totals comes before __root so that it is
 * built first.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Matchup_pool_tournament_rewards_totals_view
import com.vellazo.type.Numeric
import com.vellazo.type.Uuid

object PoolTournamentRewardsFragmentSelections {
  /**
   * Totals are requested both for the whole pool and for the reward tier, each as a total, fee and
   * net amount, alongside place and place_override.
   */
  private val __tournament_totals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place_override",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "place",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_fee_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_net_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "pool_total_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "reward_tier_fee_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "reward_tier_net_amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "reward_tier_total_amount",
      type = Numeric.type
    ).build()
  )

  /**
   * Only place is required. value, participant_group_id and tournament_totals may be null, and
   * every field inside tournament_totals is nullable as well.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "place",
      type = Numeric.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "participant_group_id",
      type = Uuid.type
    ).build(),
    CompiledField.Builder(
      name = "tournament_totals",
      type = Matchup_pool_tournament_rewards_totals_view.type
    ).selections(__tournament_totals)
    .build()
  )
}
