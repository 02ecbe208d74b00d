/*
 * Represents one constraint name as an enum, and any unmatched string resolves to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_recreational_game_details_constraint(val rawValue: String) {
  matchup_recreational_game_details_pkey("matchup_recreational_game_details_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_recreational_game_details_constraint",
          values = listOf("matchup_recreational_game_details_pkey")
        )

    /**
     * Matches only the exact primary-key string; a misspelled or differently cased input becomes
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_recreational_game_details_constraint =
        matchup_recreational_game_details_constraint.values()
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Contains only the primary-key constant and excludes UNKNOWN__.
     */
    fun knownValues(): Array<matchup_recreational_game_details_constraint> =
        arrayOf(matchup_recreational_game_details_pkey)
  }
}
