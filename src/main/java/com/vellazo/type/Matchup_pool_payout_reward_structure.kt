/*
 * Exposes the ObjectType descriptor for matchup_pool_payout_reward_structure through its companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_pool_payout_reward_structure {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "matchup_pool_payout_reward_structure").build()
  }
}
