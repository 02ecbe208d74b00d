/*
 * Maps a single-value GraphQL enum to Kotlin for Apollo. The companion's type describes
 * loyalty_points as the known value, and safeValueOf falls back to UNKNOWN__ for every other raw
 * string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * loyalty_points
 */
enum class users_select_column_users_aggregate_bool_exp_max_arguments_columns(
  val rawValue: String,
) {
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_max_arguments_columns",
      values = listOf("loyalty_points")
    )

    /**
     * Compares rawValue with ==, so case and spacing must match exactly; " loyalty_points" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_max_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(loyalty_points)
  }
}
