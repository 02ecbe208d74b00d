/*
 * Represents the GraphQL enum games_matchup_update_column as fourteen column names, each stored
 * verbatim as rawValue. The companion's type lists those fourteen strings for the Apollo runtime,
 * and knownValues returns the same fourteen constants in the same order. safeValueOf resolves a
 * string by linear scan, so "wager_amount" maps to wager_amount and "wagerAmount" to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_matchup_update_column(val rawValue: String) {
  closed_at("closed_at"),
  created_at("created_at"),
  created_by_user_id("created_by_user_id"),
  expires_at("expires_at"),
  game_id("game_id"),
  id("id"),
  is_archive("is_archive"),
  is_live("is_live"),
  is_public("is_public"),
  started_at("started_at"),
  status("status"),
  tenant_id("tenant_id"),
  updated_at("updated_at"),
  wager_amount("wager_amount"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * These names match the rawValue strings above one for one, and UNKNOWN__ is not among them; a
     * constant added to the enum needs its string here and in knownValues to keep the three in
     * step.
     */
    val type: EnumType = EnumType(
          name = "games_matchup_update_column",
          values =
          listOf(
              "closed_at",
              "created_at",
              "created_by_user_id",
              "expires_at",
              "game_id",
              "id",
              "is_archive",
              "is_live",
              "is_public",
              "started_at",
              "status",
              "tenant_id",
              "updated_at",
              "wager_amount"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): games_matchup_update_column =
        values().find { it.rawValue == rawValue } ?: games_matchup_update_column.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          closed_at,
          created_at,
          created_by_user_id,
          expires_at,
          game_id,
          id,
          is_archive,
          is_live,
          is_public,
          started_at,
          status,
          tenant_id,
          updated_at,
          wager_amount
    )
  }
}
