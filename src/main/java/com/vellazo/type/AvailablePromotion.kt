/*
 * Exposes the schema ObjectType named AvailablePromotion; instances hold no data.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class AvailablePromotion {
  companion object {
    val type: ObjectType = ObjectType.Builder("AvailablePromotion").build()
  }
}
