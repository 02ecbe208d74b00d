/*
 * Resolves raw GraphQL strings for the bool_or aggregate's column argument into constants, falling
 * back to UNKNOWN__ rather than throwing for strings the schema list lacks.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
  is_tie_result("is_tie_result"),
  user_has_score("user_has_score"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_pool_tournament_leaderboard_view_select_column_matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_bool_or_arguments_columns",
      listOf(
        "is_tie_result",
        "user_has_score"
      )
    )

    /**
     * Passing "UNKNOWN__" itself also returns UNKNOWN__, since that constant's rawValue matches
     * it.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(is_tie_result, user_has_score)
  }
}
