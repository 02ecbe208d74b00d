/*
 * Names the three unique or primary key constraints of table "game_stats" as enum constants that
 * carry their exact string in rawValue. safeValueOf turns an incoming string into a constant and
 * falls back to UNKNOWN__ on no match. type and knownValues cover only the three real constraints.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "game_stats"
 */
enum class game_stats_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  game_stats_application_metric_id_schedule_id_team_id_key("game_stats_application_metric_id_schedule_id_team_id_key"),
  game_stats_pkey("game_stats_pkey"),
  /**
   * unique or primary key constraint
   */
  game_stats_schedule_id_player_id_metric_id_application_key("game_stats_schedule_id_player_id_metric_id_application_key"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "game_stats_constraint",
      values = listOf(
        "game_stats_application_metric_id_schedule_id_team_id_key",
        "game_stats_pkey",
        "game_stats_schedule_id_player_id_metric_id_application_key"
      )
    )

    /**
     * Case-sensitive scan over all four constants, so "game_stats_pkey" yields game_stats_pkey and
     * "GAME_STATS_PKEY" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_stats_constraint = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Same three constraints in the same order as type's list, with UNKNOWN__ left out.
     */
    fun knownValues(): Array<game_stats_constraint> = arrayOf(
      game_stats_application_metric_id_schedule_id_team_id_key,
      game_stats_pkey,
      game_stats_schedule_id_player_id_metric_id_application_key,
    )
  }
}
