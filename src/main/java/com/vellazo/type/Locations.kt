/*
 * Exposes one shared GraphQL ObjectType descriptor named "locations" through a companion object,
 * with no fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Locations {
  companion object {
    /**
     * Built once when the companion initializes, so every reader shares this instance.
     */
    val type: ObjectType = ObjectType.Builder("locations")
        .build()
  }
}
