/*
 * Names the unique or primary key constraints of table "game_irl_locations" as enum constants
 * whose rawValue is the constraint's exact string, with unmatched strings mapped to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "game_irl_locations"
 */
enum class game_irl_locations_constraint(
  val rawValue: String,
) {
  /**
   * unique or primary key constraint
   */
  game_irl_locations_game_id_tenant_id_location_id_key("game_irl_locations_game_id_tenant_id_location_id_key"),
  game_irl_locations_pkey("game_irl_locations_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "game_irl_locations_constraint",
      values = listOf(
        "game_irl_locations_game_id_tenant_id_location_id_key",
        "game_irl_locations_pkey"
      )
    )

    /**
     * Scans all constants including UNKNOWN__, so the string "UNKNOWN__" and any other unlisted
     * name both return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_irl_locations_constraint = values().firstOrNull { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Holds just the two real constraints, in the same order as type.
     */
    fun knownValues(): Array<game_irl_locations_constraint> = arrayOf(
      game_irl_locations_game_id_tenant_id_location_id_key,
      game_irl_locations_pkey,
    )
  }
}
