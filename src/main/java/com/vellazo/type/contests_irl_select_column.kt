/*
 * Maps the fourteen selectable column names to constants, with UNKNOWN__ for any other string. The
 * EnumType and knownValues repeat the same fourteen names in alphabetical order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_irl_select_column(val rawValue: String) {
  archive("archive"),
  at_stake("at_stake"),
  closed_at("closed_at"),
  created_at("created_at"),
  expires_at("expires_at"),
  game_id("game_id"),
  id("id"),
  opponent_id("opponent_id"),
  opponent_outcome("opponent_outcome"),
  owner_id("owner_id"),
  owner_outcome("owner_outcome"),
  status("status"),
  updated_at("updated_at"),
  winner_id("winner_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contests_irl_select_column",
      listOf("archive", "at_stake", "closed_at", "created_at", "expires_at", "game_id", "id",
          "opponent_id", "opponent_outcome", "owner_id", "owner_outcome", "status", "updated_at",
          "winner_id")
    )

    /**
     * Scans all fifteen constants in declaration order, so "winner_id" matches the last known
     * entry, while an unlisted name such as "score" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_irl_select_column {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * If a column is added to the enum but left out here, safeValueOf still parses it, but it is
     * missing from this list.
     */
    fun knownValues(): Array<contests_irl_select_column> = arrayOf(archive, at_stake, closed_at,
        created_at, expires_at, game_id, id, opponent_id, opponent_outcome, owner_id, owner_outcome,
        status, updated_at, winner_id)
  }
}
