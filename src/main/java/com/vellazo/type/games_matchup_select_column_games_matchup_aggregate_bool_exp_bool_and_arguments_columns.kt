package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "games_matchup_aggregate_bool_exp_bool_and_arguments_columns" columns of table "games_matchup"
 */
enum class games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_and_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  is_archive("is_archive"),
  /**
   * column name
   */
  is_live("is_live"),
  /**
   * column name
   */
  is_public("is_public"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * A three-name subset of games_matchup_select_column's values. The two enums are distinct
     * types, so converting between them goes through rawValue.
     */
    val type: EnumType = EnumType(
          name = "games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_and_arguments_columns",
          values = listOf(
            "is_archive",
            "is_live",
            "is_public"
          )
        )

    /**
     * "is_public" gives is_public; "status", valid in games_matchup_select_column, gives UNKNOWN__
     * here.
     */
    fun safeValueOf(rawValue: String): games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_and_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<games_matchup_select_column_games_matchup_aggregate_bool_exp_bool_and_arguments_columns> = arrayOf(
      is_archive,
      is_live,
      is_public
    )
  }
}
