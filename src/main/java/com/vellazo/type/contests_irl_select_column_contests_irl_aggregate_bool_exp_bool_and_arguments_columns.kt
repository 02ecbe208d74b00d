/*
 * Turns the one schema column value "archive" into a Kotlin constant, and lets any other incoming
 * string resolve to UNKNOWN__ instead of failing, so rawValue, type and safeValueOf must all agree
 * on the same spelling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  archive("archive"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns",
        listOf(
          "archive"
        )
    )

    /**
     * Matching is exact and case-sensitive, so "ARCHIVE" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns> = arrayOf(
        contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns.archive,
    )
  }
}
