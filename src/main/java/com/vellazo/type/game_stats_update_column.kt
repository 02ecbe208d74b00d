/*
 * Maps the nine updatable column names of table "game_stats" to enum constants that keep their
 * exact string in rawValue. Strings outside that set resolve to UNKNOWN__, which stays out of type
 * and knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "game_stats"
 */
enum class game_stats_update_column(
  val rawValue: String,
) {
  /**
   * column name
   */
  application("application"),
  created_at("created_at"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  metric_id("metric_id"),
  /**
   * column name
   */
  player_id("player_id"),
  /**
   * column name
   */
  schedule_id("schedule_id"),
  /**
   * column name
   */
  team_id("team_id"),
  updated_at("updated_at"),
  /**
   * column name
   */
  `value`("value"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "game_stats_update_column",
      values = listOf(
        "application",
        "created_at",
        "id",
        "metric_id",
        "player_id",
        "schedule_id",
        "team_id",
        "updated_at",
        "value"
      )
    )

    /**
     * Exact, case-sensitive match over all constants, for example "team_id" gives team_id and
     * "Team_Id" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_stats_update_column = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Lists the nine real columns in type's order, without the fallback.
     */
    fun knownValues(): Array<game_stats_update_column> = arrayOf(
      application,
      created_at,
      id,
      metric_id,
      player_id,
      schedule_id,
      team_id,
      updated_at,
      value,
    )
  }
}
