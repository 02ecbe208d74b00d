/*
 * Exposes a static ObjectType descriptor whose name is UpdateUsersActionResponse.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class UpdateUsersActionResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UpdateUsersActionResponse").build()
  }
}
