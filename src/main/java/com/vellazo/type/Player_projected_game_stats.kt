/*
 * Exposes the schema object type named player_projected_game_stats as one shared ObjectType
 * instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Player_projected_game_stats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "player_projected_game_stats").build()
  }
}
