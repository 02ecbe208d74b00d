package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes the schema object type named social_groups as one shared ObjectType instance.
 */
class Social_groups {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "social_groups").build()
  }
}
