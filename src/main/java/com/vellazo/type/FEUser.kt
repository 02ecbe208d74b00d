/*
 * Exposes the schema object type named FEUser as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class FEUser {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FEUser").build()
  }
}
