/*
 * Exposes the ObjectType descriptor for matchup_pool_tournament_rewards_totals_view through its
 * companion object, keyed by name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_pool_tournament_rewards_totals_view {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "matchup_pool_tournament_rewards_totals_view").build()
  }
}
