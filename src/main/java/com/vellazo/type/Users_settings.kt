/*
 * Exposes one shared GraphQL object type descriptor named users_settings, built once.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Users_settings {
  companion object {
    val type: ObjectType = ObjectType.Builder("users_settings").build()
  }
}
