/*
 * Exposes the ObjectType descriptor for matchup_professional_player_stat_details through its
 * companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Matchup_professional_player_stat_details {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "matchup_professional_player_stat_details").build()
  }
}
