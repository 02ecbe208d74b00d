/*
 * Exposes the schema ObjectType named AffectedIds; instances hold no data.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class AffectedIds {
  companion object {
    val type: ObjectType = ObjectType.Builder("AffectedIds").build()
  }
}
