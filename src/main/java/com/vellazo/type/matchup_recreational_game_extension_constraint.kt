/*
 * Models the single constraint name as an enum, with UNKNOWN__ catching every other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_recreational_game_extension_constraint(val rawValue: String) {
  matchup_recreational_game_extension_pkey("matchup_recreational_game_extension_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_recreational_game_extension_constraint",
          values = listOf("matchup_recreational_game_extension_pkey")
        )

    /**
     * Returns the pkey constant only on an exact match; any other string yields UNKNOWN__ and no
     * exception.
     */
    fun safeValueOf(rawValue: String): matchup_recreational_game_extension_constraint =
        matchup_recreational_game_extension_constraint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists just the one constraint and excludes UNKNOWN__, matching the type descriptor.
     */
    fun knownValues(): Array<matchup_recreational_game_extension_constraint> =
        arrayOf(matchup_recreational_game_extension_pkey)
  }
}
