/*
 * Lists the four columns of games_matchup_team as constants paired with their raw names;
 * safeValueOf turns a string back into a constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_team_select_column(public val rawValue: String) {
  games_matchup_id("games_matchup_id"),
  id("id"),
  is_winning("is_winning"),
  outcome("outcome"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Holds the same four names as knownValues, so a new constant needs adding to both lists as
     * well, or the two will disagree.
     */
    public val type: EnumType = EnumType("games_matchup_team_select_column",
        listOf("games_matchup_id", "id", "is_winning", "outcome"))

    public fun safeValueOf(rawValue: String): games_matchup_team_select_column {
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    public fun knownValues(): Array<games_matchup_team_select_column> =
        arrayOf(games_matchup_id, id, is_winning, outcome)
  }
}
