/*
 * Maps the jsonb schema scalar to kotlin.Any, so its values pass through untyped.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Jsonb {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "jsonb",
      "kotlin.Any"
    )
  }
}
