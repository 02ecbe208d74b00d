/*
 * Exposes the schema object type named games as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Games {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "games").build()
  }
}
