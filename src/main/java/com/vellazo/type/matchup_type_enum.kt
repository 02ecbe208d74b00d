/*
 * Turns the four matchup type strings into constants, giving UNKNOWN__ for any string not in the
 * list, so an unlisted value is still read without throwing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_type_enum(val rawValue: String) {
  POOL_TOURNAMENT(rawValue = "POOL_TOURNAMENT"),
  PROFESSIONAL_SPORTS_PLAYER_STAT(rawValue = "PROFESSIONAL_SPORTS_PLAYER_STAT"),
  PROFESSIONAL_SPORTS_TEAM_STAT(rawValue = "PROFESSIONAL_SPORTS_TEAM_STAT"),
  RECREATIONAL_GAME(rawValue = "RECREATIONAL_GAME"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Names handed to Apollo's EnumType; they equal the rawValue of each constant except
     * UNKNOWN__, so a new constant has to be added here and in knownValues as well.
     */
    val type: EnumType = EnumType("matchup_type_enum", listOf(
          "POOL_TOURNAMENT",
          "PROFESSIONAL_SPORTS_PLAYER_STAT",
          "PROFESSIONAL_SPORTS_TEAM_STAT",
          "RECREATIONAL_GAME"))

    fun safeValueOf(rawValue: String): matchup_type_enum {
      var unknown = matchup_type_enum.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_type_enum> = arrayOf(
          POOL_TOURNAMENT,
          PROFESSIONAL_SPORTS_PLAYER_STAT,
          PROFESSIONAL_SPORTS_TEAM_STAT,
          RECREATIONAL_GAME
    )
  }
}
