/*
 * Declares the custom scalar json, whose values map to kotlin.Any on the Kotlin side.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.CustomScalarType

class Json {
  companion object {
    val type: CustomScalarType = CustomScalarType(name = "json", className = "kotlin.Any")
  }
}
