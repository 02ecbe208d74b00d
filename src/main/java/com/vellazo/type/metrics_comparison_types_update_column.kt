/*
 * Maps raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ standing in for any
 * unlisted string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_comparison_types_update_column(
  val rawValue: String,
) {
  description("description"),
  `value`("value"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "metrics_comparison_types_update_column",
      values = listOf(
        "description",
        "value",
      )
    )
    /**
     * Case-sensitive linear scan: "value" yields `value`, while "Value" matches nothing and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): metrics_comparison_types_update_column {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<metrics_comparison_types_update_column> = arrayOf(
      description,
      value,
    )
  }
}
