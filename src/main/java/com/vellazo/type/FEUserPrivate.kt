/*
 * Exposes the schema object type named FEUserPrivate as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class FEUserPrivate {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FEUserPrivate").build()
  }
}
