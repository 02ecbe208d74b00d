/*
 * Exposes the schema object type named leagues as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Leagues {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "leagues").build()
  }
}
