/*
 * Maps the float8 schema scalar to kotlin.Any, so its values pass through untyped.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Float8 {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "float8",
      "kotlin.Any"
    )
  }
}
