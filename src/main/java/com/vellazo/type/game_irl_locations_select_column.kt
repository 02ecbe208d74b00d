/*
 * Maps the selectable column names of table "game_irl_locations" to enum constants carrying their
 * exact string in rawValue, and keeps UNKNOWN__ for strings outside the six listed.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "game_irl_locations"
 */
enum class game_irl_locations_select_column(
  val rawValue: String,
) {
  created_at("created_at"),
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
  location_id("location_id"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  updated_at("updated_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "game_irl_locations_select_column",
      values = listOf(
        "created_at",
        "game_id",
        "id",
        "location_id",
        "tenant_id",
        "updated_at"
      )
    )

    /**
     * Linear, case-sensitive lookup, so "location_id" returns location_id while "locationId"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_irl_locations_select_column = values().firstOrNull { it.rawValue == rawValue
        }
        ?: UNKNOWN__

    /**
     * Mirrors type's six values in order and omits UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<game_irl_locations_select_column> = arrayOf(
      created_at,
      game_id,
      id,
      location_id,
      tenant_id,
      updated_at,
    )
  }
}
