/*
 * Maps the eight column-name strings to enum constants, with UNKNOWN__ for anything else. The type
 * descriptor and knownValues carry the same eight names in the same order, so a column added to
 * the enum must be added to both.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_professional_team_stat_details_update_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_participant_group_id("matchup_participant_group_id"),
  metric_id("metric_id"),
  schedule_id("schedule_id"),
  spread("spread"),
  team_id("team_id"),
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_professional_team_stat_details_update_column",
          values = listOf("created_at", "id", "matchup_participant_group_id", "metric_id",
              "schedule_id", "spread", "team_id", "updated_at")
        )

    /**
     * Checks each constant's rawValue in declaration order and returns the first exact match. For
     * example, "team_id" gives team_id, while "player_id", which only the player variant has,
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_professional_team_stat_details_update_column =
        matchup_professional_team_stat_details_update_column.values()
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so its length is eight, one fewer than values().
     */
    fun knownValues(): Array<matchup_professional_team_stat_details_update_column> = arrayOf(created_at, id,
        matchup_participant_group_id, metric_id, schedule_id, spread, team_id, updated_at)
  }
}
