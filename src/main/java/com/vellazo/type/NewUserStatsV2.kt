package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

// Type for object type 'NewUserStatsV2'
class NewUserStatsV2 {
  companion object {
    /**
     * Holds only the schema type name; the class has no fields.
     */
    val type = ObjectType.Builder("NewUserStatsV2").build()
  }
}
