/*
 * Maps the columns allowed in a sum aggregate filter to Kotlin constants. The EnumType descriptor
 * and knownValues list only loyalty_points and leave out the UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_select_column_users_aggregate_bool_exp_sum_arguments_columns(
  val rawValue: String
) {
  /**
   * column name
   */
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("users_select_column_users_aggregate_bool_exp_sum_arguments_columns",
        listOf("loyalty_points",)
        )

    /**
     * Matches on rawValue, not on the constant name, and falls back to UNKNOWN__ for anything
     * unmatched.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_sum_arguments_columns {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<users_select_column_users_aggregate_bool_exp_sum_arguments_columns> = arrayOf(
        loyalty_points,
    )
  }
}
