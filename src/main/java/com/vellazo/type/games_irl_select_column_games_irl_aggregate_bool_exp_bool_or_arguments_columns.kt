package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select "games_irl_aggregate_bool_exp_bool_or_arguments_columns" columns of table "games_irl"
 */
enum class games_irl_select_column_games_irl_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
  /**
   * column name
   */
  minigame_enabled("minigame_enabled"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "games_irl_select_column_games_irl_aggregate_bool_exp_bool_or_arguments_columns",
          values = listOf(
            "minigame_enabled"
          )
        )

    /**
     * Exact, case-sensitive match on rawValue; any other string, an empty one included, maps to
     * UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): games_irl_select_column_games_irl_aggregate_bool_exp_bool_or_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, matching the enumValues list in type.
     */
    fun knownValues(): Array<games_irl_select_column_games_irl_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(
      minigame_enabled
    )
  }
}
