/*
 * Registers the numeric custom scalar, mapped to kotlin.Any, in a companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Numeric {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "numeric",
      "kotlin.Any"
    )
  }
}
