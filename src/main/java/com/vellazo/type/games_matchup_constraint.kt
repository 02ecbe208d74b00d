package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "games_matchup"
 */
enum class games_matchup_constraint(val rawValue: String) {
  games_matchup_pkey("games_matchup_pkey"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "games_matchup_constraint",
          values = listOf(
            "games_matchup_pkey"
          )
        )

    /**
     * Only "games_matchup_pkey" yields a known constant; any other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_matchup_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so it has one element.
     */
    fun knownValues(): Array<games_matchup_constraint> = arrayOf(
      games_matchup_pkey
    )
  }
}
