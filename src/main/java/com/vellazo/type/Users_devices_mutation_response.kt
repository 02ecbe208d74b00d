/*
 * Exposes a static ObjectType descriptor whose name is users_devices_mutation_response.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Users_devices_mutation_response {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "users_devices_mutation_response").build()
  }
}
