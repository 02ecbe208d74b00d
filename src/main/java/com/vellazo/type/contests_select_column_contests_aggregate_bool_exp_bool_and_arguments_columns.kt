/*
 * Restricts the contests columns usable as bool_and aggregate arguments to three, archive,
 * is_live_contest and is_public, with UNKNOWN__ catching any other string so a response holding a
 * newer value still parses.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  archive("archive"),
  /**
   * column name
   */
  is_live_contest("is_live_contest"),
  /**
   * column name
   */
  is_public("is_public"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns",
        listOf(
          "archive",
          "is_live_contest",
          "is_public"
        )
    )

    /**
     * Exact match on rawValue: "is_public" gives is_public, while "owner_id", a valid contests
     * column elsewhere, gives UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds the three real constants, in the same order as the type list.
     */
    fun knownValues(): Array<contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns> = arrayOf(
        contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns.archive,
        contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns.is_live_contest,
        contests_select_column_contests_aggregate_bool_exp_bool_and_arguments_columns.is_public,
    )
  }
}
