/*
 * Wraps a one-value GraphQL enum for Apollo. loyalty_points is the only known column, and
 * safeValueOf turns any other string, such as "Loyalty_Points", into UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * loyalty_points
 */
enum class users_select_column_users_aggregate_bool_exp_corr_arguments_columns(
  val rawValue: String,
) {
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_corr_arguments_columns",
      values = listOf("loyalty_points")
    )

    /**
     * Scans just two constants. Only an exact "loyalty_points" returns loyalty_points.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_corr_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(loyalty_points)
  }
}
