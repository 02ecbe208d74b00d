/*
 * Maps the scalar timestamptz to kotlin.Any, which is why timestamp fields are typed Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamptz {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "timestamptz",
      "kotlin.Any"
    )
  }
}
