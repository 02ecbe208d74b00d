/*
 * Lists the fourteen column names accepted as update columns for contests_irl, pairing each
 * constant with its wire spelling in rawValue. type exposes the schema name and value list,
 * safeValueOf turns an incoming string into a constant, and knownValues returns every constant
 * except the fallback. A new column must be added to the constants, the type list and knownValues
 * alike, or lookups and schema data drift apart.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_irl_update_column(val rawValue: String) {
  /**
   * column name
   */
  archive("archive"),
  /**
   * column name
   */
  at_stake("at_stake"),
  /**
   * column name
   */
  closed_at("closed_at"),
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  expires_at("expires_at"),
  /**
   * column name
   */
  game_id("game_id"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  opponent_id("opponent_id"),
  /**
   * column name
   */
  opponent_outcome("opponent_outcome"),
  /**
   * column name
   */
  owner_id("owner_id"),
  /**
   * column name
   */
  owner_outcome("owner_outcome"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  winner_id("winner_id"),
  /**
   * Fallback for values not listed above; it is absent from type and knownValues, so it never
   * appears as a schema value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "contests_irl_update_column",
        listOf(
          "archive",
          "at_stake",
          "closed_at",
          "created_at",
          "expires_at",
          "game_id",
          "id",
          "opponent_id",
          "opponent_outcome",
          "owner_id",
          "owner_outcome",
          "status",
          "updated_at",
          "winner_id"
        )
    )

    /**
     * Linear search by rawValue: "owner_outcome" gives owner_outcome, while "winner" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_irl_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<contests_irl_update_column> = arrayOf(
        contests_irl_update_column.archive,
        contests_irl_update_column.at_stake,
        contests_irl_update_column.closed_at,
        contests_irl_update_column.created_at,
        contests_irl_update_column.expires_at,
        contests_irl_update_column.game_id,
        contests_irl_update_column.id,
        contests_irl_update_column.opponent_id,
        contests_irl_update_column.opponent_outcome,
        contests_irl_update_column.owner_id,
        contests_irl_update_column.owner_outcome,
        contests_irl_update_column.status,
        contests_irl_update_column.updated_at,
        contests_irl_update_column.winner_id,
    )
  }
}
