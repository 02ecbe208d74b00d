/*
 * Turns raw column-name strings into enum constants, and any string outside the seven known names
 * becomes UNKNOWN__. The companion's type and knownValues list the same seven names in declaration
 * order, and both leave out UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_professional_player_stat_details_update_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_participant_group_id("matchup_participant_group_id"),
  metric_id("metric_id"),
  player_id("player_id"),
  spread("spread"),
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_professional_player_stat_details_update_column",
          values = listOf("created_at", "id", "matchup_participant_group_id", "metric_id",
              "player_id", "spread", "updated_at")
        )

    /**
     * Compares every constant's rawValue with the input exactly, case included. "spread" gives
     * spread, while "Spread" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_professional_player_stat_details_update_column =
        matchup_professional_player_stat_details_update_column.values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    fun knownValues(): Array<matchup_professional_player_stat_details_update_column> = arrayOf(created_at, id,
        matchup_participant_group_id, metric_id, player_id, spread, updated_at)
  }
}
