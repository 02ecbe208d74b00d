/*
 * Converts column-name strings to enum constants, covering eight names plus the UNKNOWN__
 * fallback. The companion keeps the type's name list and knownValues aligned, both without
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_recreational_game_details_update_column(val rawValue: String) {
  created_at("created_at"),
  game_id("game_id"),
  handicap("handicap"),
  id("id"),
  matchup_participant_group_id("matchup_participant_group_id"),
  score("score"),
  tenant_id("tenant_id"),
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_recreational_game_details_update_column",
          values = listOf("created_at", "game_id", "handicap", "id", "matchup_participant_group_id",
              "score", "tenant_id", "updated_at")
        )

    /**
     * A linear search over values(): "handicap" resolves to handicap, while "spread", absent here,
     * resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_recreational_game_details_update_column =
        matchup_recreational_game_details_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the eight real columns in declaration order; UNKNOWN__ is omitted because it stands
     * for no real column.
     */
    fun knownValues(): Array<matchup_recreational_game_details_update_column> = arrayOf(created_at, game_id, handicap,
        id, matchup_participant_group_id, score, tenant_id, updated_at)
  }
}
