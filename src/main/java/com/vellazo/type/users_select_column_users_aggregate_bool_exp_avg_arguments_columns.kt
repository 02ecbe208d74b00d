/*
 * Restricts the allowed column to loyalty_points alone, with UNKNOWN__ standing in for any other
 * string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "users_aggregate_bool_exp_avg_arguments_columns" columns of table "users"
 */
enum class users_select_column_users_aggregate_bool_exp_avg_arguments_columns(val rawValue: String) {
  loyalty_points("loyalty_points"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "users_select_column_users_aggregate_bool_exp_avg_arguments_columns",
      values = listOf(
        "loyalty_points"
      )
    )

    /**
     * Only "loyalty_points" and the literal "UNKNOWN__" match by name; every other users column
     * name, such as "balance", still resolves to UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): users_select_column_users_aggregate_bool_exp_avg_arguments_columns
        = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_select_column_users_aggregate_bool_exp_avg_arguments_columns> =
        arrayOf(
      loyalty_points
    )
  }
}
