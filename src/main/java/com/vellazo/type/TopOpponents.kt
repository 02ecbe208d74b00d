/*
 * Exposes a static ObjectType descriptor whose name is TopOpponents.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TopOpponents {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TopOpponents").build()
  }
}
