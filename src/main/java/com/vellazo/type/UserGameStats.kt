/*
 * Exposes a static ObjectType descriptor whose name is UserGameStats.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UserGameStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserGameStats").build()
  }
}
