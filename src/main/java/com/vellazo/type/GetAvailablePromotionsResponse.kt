/*
 * Exposes only a companion ObjectType built from this schema type's name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class GetAvailablePromotionsResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetAvailablePromotionsResponse").build()
  }
}
