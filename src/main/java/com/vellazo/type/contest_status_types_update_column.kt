/*
 * Converts the column names "description" and "value" to constants, and any other string to
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_status_types_update_column(val rawValue: String) {
  description("description"),
  `value`("value"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contest_status_types_update_column",
      listOf("description", "value")
    )

    /**
     * This is an exact match on rawValue, so "Value" with a capital letter is not found and yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contest_status_types_update_column {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contest_status_types_update_column> = arrayOf(description, value)
  }
}
