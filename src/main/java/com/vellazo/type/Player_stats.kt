/*
 * Exposes the schema object type named player_stats as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Player_stats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "player_stats").build()
  }
}
