/*
 * Maps the column names allowed in a stddev_samp aggregate filter between their GraphQL strings
 * and Kotlin constants. UNKNOWN__ absorbs any string the client does not know.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_select_column_users_aggregate_bool_exp_stddev_samp_arguments_columns(
  val rawValue: String
) {
  /**
   * column name
   */
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType("users_select_column_users_aggregate_bool_exp_stddev_samp_arguments_columns",
        listOf("loyalty_points",)
        )

    /**
     * Scans every constant, so "loyalty_points" yields loyalty_points and an unlisted name yields
     * UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_stddev_samp_arguments_columns {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<users_select_column_users_aggregate_bool_exp_stddev_samp_arguments_columns> = arrayOf(
        loyalty_points,
    )
  }
}
