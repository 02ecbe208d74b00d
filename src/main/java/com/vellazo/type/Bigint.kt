/*
 * Declares the schema custom scalar bigint, mapped to kotlin.Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Bigint {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "bigint",
      "kotlin.Any"
    )
  }
}
