/*
 * Apollo enum with only the UNKNOWN__ fallback: the EnumType carries the type name with an empty
 * value list, and knownValues returns an empty array.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns",
      listOf()
    )

    /**
     * With nothing else to match, every string returns UNKNOWN__, for example "id" or "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf()
  }
}
