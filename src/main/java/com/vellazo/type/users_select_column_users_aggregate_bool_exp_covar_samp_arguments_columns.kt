/*
 * Gives Apollo a Kotlin form of a GraphQL enum with the single known value loyalty_points. type
 * and knownValues both list only that value, and lookups that miss return UNKNOWN__ instead of
 * throwing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values:
 * loyalty_points
 */
enum class users_select_column_users_aggregate_bool_exp_covar_samp_arguments_columns(
  val rawValue: String,
) {
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_covar_samp_arguments_columns",
      values = listOf("loyalty_points")
    )

    /**
     * "loyalty_points" matches the first constant, and "points" matches neither rawValue, so it
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_covar_samp_arguments_columns {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues() = arrayOf(loyalty_points)
  }
}
