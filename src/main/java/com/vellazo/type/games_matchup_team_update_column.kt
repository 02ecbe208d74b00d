/*
 * Maps the column names games_matchup_id, id, is_winning and outcome to enum constants and back;
 * the same four strings appear in type and knownValues, while UNKNOWN__ absorbs unrecognised
 * input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_team_update_column(public val rawValue: String) {
  games_matchup_id("games_matchup_id"),
  id("id"),
  is_winning("is_winning"),
  outcome("outcome"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("games_matchup_team_update_column",
        listOf("games_matchup_id", "id", "is_winning", "outcome"))

    public fun safeValueOf(rawValue: String): games_matchup_team_update_column {
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    /**
     * Builds a new array on each call, in declaration order, without UNKNOWN__.
     */
    public fun knownValues(): Array<games_matchup_team_update_column> =
        arrayOf(games_matchup_id, id, is_winning, outcome)
  }
}
