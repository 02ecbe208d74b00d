/*
 * Maps the two update column names, "description" and "value", to constants, and any other string
 * to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_status_types_irl_update_column(val rawValue: String) {
  description("description"),
  `value`("value"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contest_status_types_irl_update_column",
      listOf("description", "value")
    )

    fun safeValueOf(rawValue: String): contest_status_types_irl_update_column {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, matching the two names given to the EnumType.
     */
    fun knownValues(): Array<contest_status_types_irl_update_column> = arrayOf(description, value)
  }
}
