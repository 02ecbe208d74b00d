/*
 * Maps six column-name strings to enum constants, and UNKNOWN__ covers anything outside them. The
 * type descriptor and knownValues list the same six names in one order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_recreational_game_extension_update_column(val rawValue: String) {
  buy_in_amount("buy_in_amount"),
  created_at("created_at"),
  game_id("game_id"),
  matchup_id("matchup_id"),
  tenant_id("tenant_id"),
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_recreational_game_extension_update_column",
          values = listOf("buy_in_amount", "created_at", "game_id", "matchup_id", "tenant_id", "updated_at")
        )

    /**
     * Tests each rawValue in turn: "buy_in_amount" yields buy_in_amount, while "score" yields
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_recreational_game_extension_update_column =
        matchup_recreational_game_extension_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__, so it returns six constants against values()'s seven.
     */
    fun knownValues(): Array<matchup_recreational_game_extension_update_column> = arrayOf(buy_in_amount, created_at,
        game_id, matchup_id, tenant_id, updated_at)
  }
}
