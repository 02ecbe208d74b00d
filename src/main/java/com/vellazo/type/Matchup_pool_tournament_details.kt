/*
 * Exposes the ObjectType descriptor for matchup_pool_tournament_details through its companion
 * object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_pool_tournament_details {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "matchup_pool_tournament_details").build()
  }
}
