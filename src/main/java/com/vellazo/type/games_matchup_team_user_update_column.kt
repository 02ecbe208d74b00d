/*
 * Holds the same three columns as the select variant, but as a separate GraphQL enum named
 * games_matchup_team_user_update_column. safeValueOf scans values() in declaration order and
 * returns the first constant whose rawValue equals the input, or UNKNOWN__ if none does.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_matchup_team_user_update_column(val rawValue: String) {
  games_matchup_team_id("games_matchup_team_id"),
  percent_wager_covered("percent_wager_covered"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three schema values; UNKNOWN__ exists solely on the Kotlin side.
     */
    val type: EnumType = EnumType(
          name = "games_matchup_team_user_update_column",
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
    fun safeValueOf(rawValue: String): games_matchup_team_user_update_column =
        values().find { it.rawValue == rawValue } ?: games_matchup_team_user_update_column.UNKNOWN__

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
