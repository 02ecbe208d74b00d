/*
 * Exposes the schema object type named contests as an ObjectType that is built once and carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Contests {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "contests").build()
  }
}
