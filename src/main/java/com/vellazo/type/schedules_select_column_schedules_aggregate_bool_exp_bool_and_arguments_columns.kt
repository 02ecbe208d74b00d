package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Five boolean columns, a subset of schedules_select_column. This is a separate type, so a
 * schedules_select_column value must be converted through rawValue before use here.
 */
enum class schedules_select_column_schedules_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  has_team_projections("has_team_projections"),
  /**
   * column name
   */
  is_available("is_available"),
  /**
   * column name
   */
  is_available_live("is_available_live"),
  /**
   * column name
   */
  is_current("is_current"),
  /**
   * column name
   */
  projections_pending("projections_pending"),
  /**
   * An enum value that was never defined in the schema or the parser is outdated
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "schedules_select_column_schedules_aggregate_bool_exp_bool_and_arguments_columns", listOf(
        "has_team_projections", "is_available", "is_available_live",
        "is_current", "projections_pending"
      )
    )
    
    /**
     * Unmatched strings, including non-boolean columns such as "status", return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): schedules_select_column_schedules_aggregate_bool_exp_bool_and_arguments_columns =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
    
    /**
     * Excludes UNKNOWN__. It must stay in step with the type list.
     */
    fun knownValues(): Array<schedules_select_column_schedules_aggregate_bool_exp_bool_and_arguments_columns> =
        arrayOf(has_team_projections, is_available, is_available_live, is_current,
        projections_pending)
  }
}
