/*
 * Maps the nine selectable column names of table "game_stats" to enum constants holding their
 * exact string in rawValue. Any string not among them resolves to UNKNOWN__, which type and
 * knownValues exclude.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "game_stats"
 */
enum class game_stats_select_column(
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
      name = "game_stats_select_column",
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
     * Walks every constant in declaration order comparing rawValue exactly, so "metric_id" returns
     * metric_id and "metricId" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_stats_select_column = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * The nine real columns, in the same order as type's values.
     */
    fun knownValues(): Array<game_stats_select_column> = arrayOf(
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
