/*
 * Holds the schema object type aggregate for use in compiled selections.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Aggregate {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "aggregate").build()
  }
}
