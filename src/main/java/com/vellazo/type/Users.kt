/*
 * Exposes a static ObjectType descriptor whose name is users.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Users {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "users").build()
  }
}
