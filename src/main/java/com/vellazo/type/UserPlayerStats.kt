/*
 * Exposes a static ObjectType descriptor whose name is UserPlayerStats.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UserPlayerStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserPlayerStats").build()
  }
}
