/*
 * Holds the one column, minigame_enabled, allowed by
 * games_irl_select_column_games_irl_aggregate_bool_exp_bool_and_arguments_columns; safeValueOf
 * maps it or falls back to UNKNOWN__, and type and knownValues list only minigame_enabled.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_select_column_games_irl_aggregate_bool_exp_bool_and_arguments_columns(
  val rawValue: String,
) {
  minigame_enabled("minigame_enabled"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name =
          "games_irl_select_column_games_irl_aggregate_bool_exp_bool_and_arguments_columns",
      // UNKNOWN__ is omitted from the possible values.
      listOf("minigame_enabled")
    )

    /**
     * Other games_irl_select_column names such as "game_id" are not constants here and so resolve
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_irl_select_column_games_irl_aggregate_bool_exp_bool_and_arguments_columns = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_select_column_games_irl_aggregate_bool_exp_bool_and_arguments_columns> = arrayOf(
      minigame_enabled,
    )
  }
}
