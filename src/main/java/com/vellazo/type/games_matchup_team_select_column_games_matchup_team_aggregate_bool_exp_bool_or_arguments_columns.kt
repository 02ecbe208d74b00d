/*
 * Pairs the lone column name is_winning with its raw string and keeps UNKNOWN__ as a fallback that
 * type and knownValues both leave out, so only one name is reported as known.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_or_arguments_columns(public val rawValue: String) {
  is_winning("is_winning"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType =
        EnumType("games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_or_arguments_columns",
        listOf("is_winning"))

    public fun safeValueOf(rawValue: String):
        games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_or_arguments_columns
        {
      // Linear search over values(), which has two entries here; a match on rawValue returns at
      // once, otherwise the loop ends and UNKNOWN__ is returned.
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    public fun knownValues():
        Array<games_matchup_team_select_column_games_matchup_team_aggregate_bool_exp_bool_or_arguments_columns>
        = arrayOf(is_winning)
  }
}
