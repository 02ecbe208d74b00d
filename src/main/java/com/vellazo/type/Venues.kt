/*
 * Holds the schema descriptor for the GraphQL object venues, built from its name alone.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Venues {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "venues").build()
  }
}
