/*
 * Exposes a static ObjectType descriptor whose name is TopPlayers.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TopPlayers {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TopPlayers").build()
  }
}
