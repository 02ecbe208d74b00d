/*
 * Exposes a static ObjectType descriptor whose name is UserOpponentStats.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UserOpponentStats {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserOpponentStats").build()
  }
}
