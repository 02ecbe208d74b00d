/*
 * Exposes the schema object type named player_position as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Player_position {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "player_position").build()
  }
}
