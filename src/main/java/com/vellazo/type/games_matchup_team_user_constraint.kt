/*
 * Represents the one constraint name games_matchup_team_user_pkey as an enum constant keyed by its
 * raw string; safeValueOf resolves strings to it and returns UNKNOWN__ for any mismatch.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_team_user_constraint(public val rawValue: String) {
  games_matchup_team_user_pkey("games_matchup_team_user_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("games_matchup_team_user_constraint",
        listOf("games_matchup_team_user_pkey"))

    public fun safeValueOf(rawValue: String): games_matchup_team_user_constraint {
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    /**
     * UNKNOWN__ is excluded here, so callers iterating known values see only the single real
     * constraint.
     */
    public fun knownValues(): Array<games_matchup_team_user_constraint> =
        arrayOf(games_matchup_team_user_pkey)
  }
}
