/*
 * Maps the GraphQL enum games_matchup_team_user_select_column onto Kotlin constants whose rawValue
 * holds the exact schema string. safeValueOf reads a string back by exact, case-sensitive match,
 * so "USER_ID" yields UNKNOWN__ instead of an exception.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_matchup_team_user_select_column(val rawValue: String) {
  games_matchup_team_id("games_matchup_team_id"),
  percent_wager_covered("percent_wager_covered"),
  user_id("user_id"),
  /**
   * Fallback for unmatched strings, absent from both type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "games_matchup_team_user_select_column",
          values =
          listOf(
              "games_matchup_team_id",
              "percent_wager_covered",
              "user_id"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): games_matchup_team_user_select_column =
        values().find { it.rawValue == rawValue } ?: games_matchup_team_user_select_column.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          games_matchup_team_id,
          percent_wager_covered,
          user_id
    )
  }
}
