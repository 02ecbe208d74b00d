/*
 * Exposes a static ObjectType descriptor whose name is sports.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Sports {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "sports").build()
  }
}
