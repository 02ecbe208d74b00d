/*
 * Maps the three column names is_archive, is_live and is_public to enum constants and back by
 * their raw strings, while type and knownValues report only these three real names.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_CONTAINS_ILLEGAL_CHARS")
public enum class games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_or_arguments_columns(public val rawValue: String) {
  is_archive("is_archive"),
  is_live("is_live"),
  is_public("is_public"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType =
        EnumType("games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_or_arguments_columns",
        listOf("is_archive", "is_live", "is_public"))

    /**
     * Scans every constant in declaration order with case-sensitive equality, so "is_live" gives
     * is_live but "IS_LIVE" matches nothing and falls through to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String):
        games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_or_arguments_columns {
      for (x in values()) {
        if (x.rawValue == rawValue) return x
      }
      return UNKNOWN__
    }

    public fun knownValues():
        Array<games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_or_arguments_columns>
        = arrayOf(is_archive, is_live, is_public)
  }
}
