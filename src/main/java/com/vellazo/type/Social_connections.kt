/*
 * Exposes the schema object type named social_connections as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Social_connections {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "social_connections").build()
  }
}
