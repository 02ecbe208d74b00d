/*
 * Wraps the single constraint name games_matchup_team_pkey as an enum whose rawValue is the exact
 * string used on the wire, with UNKNOWN__ catching any other name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_team_constraint(public val rawValue: String) {
  games_matchup_team_pkey("games_matchup_team_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("games_matchup_team_constraint",
        listOf("games_matchup_team_pkey"))

    public fun safeValueOf(rawValue: String): games_matchup_team_constraint {
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, so this array has one element even though values() has two.
     */
    public fun knownValues(): Array<games_matchup_team_constraint> =
        arrayOf(games_matchup_team_pkey)
  }
}
