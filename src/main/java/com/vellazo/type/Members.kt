/*
 * Exposes the ObjectType descriptor for the GraphQL type members through its companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Members {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "members").build()
  }
}
