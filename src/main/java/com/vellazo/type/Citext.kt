/*
 * Declares the citext custom scalar, whose values map to kotlin.Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Citext {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "citext",
      "kotlin.Any"
    )
  }
}
