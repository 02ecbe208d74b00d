/*
 * Maps the updatable column names of table "game_irl_locations" to enum constants that keep their
 * exact string in rawValue, resolving any unlisted string to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "game_irl_locations"
 */
enum class game_irl_locations_update_column(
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
      name = "game_irl_locations_update_column",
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
     * Exact string comparison over every constant, so "tenant_id" gives tenant_id and "TENANT_ID"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): game_irl_locations_update_column = values().firstOrNull { it.rawValue == rawValue
        }
        ?: UNKNOWN__

    /**
     * The six real columns only, in type's order, so callers never see the fallback constant.
     */
    fun knownValues(): Array<game_irl_locations_update_column> = arrayOf(
      created_at,
      game_id,
      id,
      location_id,
      tenant_id,
      updated_at,
    )
  }
}
