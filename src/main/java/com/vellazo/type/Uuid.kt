/*
 * Registers the GraphQL custom scalar uuid, which maps to kotlin.Any in Kotlin.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Uuid {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "uuid",
      "kotlin.Any"
    )
  }
}
