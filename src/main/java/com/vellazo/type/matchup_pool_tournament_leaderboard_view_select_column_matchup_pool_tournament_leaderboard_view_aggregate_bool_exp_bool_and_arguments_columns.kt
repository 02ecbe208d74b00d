/*
 * Maps the raw strings of a GraphQL enum onto Kotlin constants, with UNKNOWN__ standing in for any
 * string that matches neither listed column; the type descriptor and knownValues both omit
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  is_tie_result("is_tie_result"),
  user_has_score("user_has_score"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_and_arguments_columns",
      listOf(
        "is_tie_result",
        "user_has_score"
      )
    )

    /**
     * Case-sensitive: "IS_TIE_RESULT" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(is_tie_result, user_has_score)
  }
}
