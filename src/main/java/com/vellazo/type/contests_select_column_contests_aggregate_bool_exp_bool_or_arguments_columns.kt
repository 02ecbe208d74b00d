/*
 * Mirrors the bool_and enum with the same three columns for bool_or aggregate arguments; the two
 * types are separate, so a constant of one cannot be passed where the other is expected.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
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
        "contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns",
        listOf(
          "archive",
          "is_live_contest",
          "is_public"
        )
    )

    /**
     * Falls back to UNKNOWN__ for any unmatched text, including a differently cased "Is_Public".
     */
    fun safeValueOf(rawValue: String): contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Omits UNKNOWN__, giving three entries.
     */
    fun knownValues(): Array<contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(
        contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns.archive,
        contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns.is_live_contest,
        contests_select_column_contests_aggregate_bool_exp_bool_or_arguments_columns.is_public,
    )
  }
}
