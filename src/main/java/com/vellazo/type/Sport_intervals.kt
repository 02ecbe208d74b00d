/*
 * Exposes a static ObjectType descriptor whose name is sport_intervals.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Sport_intervals {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "sport_intervals").build()
  }
}
