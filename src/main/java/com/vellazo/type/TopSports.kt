/*
 * Exposes a static ObjectType descriptor whose name is TopSports.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class TopSports {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TopSports").build()
  }
}
