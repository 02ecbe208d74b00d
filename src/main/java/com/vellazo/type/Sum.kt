/*
 * Exposes a static ObjectType descriptor whose name is sum.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Sum {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "sum").build()
  }
}
