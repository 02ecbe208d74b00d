/*
 * Exposes the schema object type named intervals as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Intervals {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "intervals").build()
  }
}
