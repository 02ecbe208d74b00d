package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

// Type for object type 'NuveiDeleteUPOResponse'
class NuveiDeleteUPOResponse {
  companion object {
    /**
     * Only the schema type name is held here; there are no fields.
     */
    val type = ObjectType.Builder("NuveiDeleteUPOResponse").build()
  }
}
