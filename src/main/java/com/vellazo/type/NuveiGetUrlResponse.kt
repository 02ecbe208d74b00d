package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

// Type for object type 'NuveiGetUrlResponse'
class NuveiGetUrlResponse {
  companion object {
    /**
     * Carries just the schema type name, with no fields.
     */
    val type = ObjectType.Builder("NuveiGetUrlResponse").build()
  }
}
