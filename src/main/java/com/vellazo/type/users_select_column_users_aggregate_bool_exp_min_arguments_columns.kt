/*
 * Represents a GraphQL enum whose only known value is loyalty_points, for use with Apollo.
 * knownValues returns just that constant, and safeValueOf resolves unrecognised strings to
 * UNKNOWN__ rather than failing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * loyalty_points
 */
enum class users_select_column_users_aggregate_bool_exp_min_arguments_columns(
  val rawValue: String,
) {
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_min_arguments_columns",
      values = listOf("loyalty_points")
    )

    /**
     * For example, "loyalty_points" returns loyalty_points and "LOYALTY_POINTS" returns UNKNOWN__,
     * since equality is case-sensitive.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_min_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(loyalty_points)
  }
}
