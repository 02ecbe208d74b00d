/*
 * Exposes the schema object type named schedules as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Schedules {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "schedules").build()
  }
}
