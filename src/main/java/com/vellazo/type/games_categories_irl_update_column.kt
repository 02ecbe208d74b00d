/*
 * Names the four columns of games_categories_irl_update_column; safeValueOf resolves a raw string
 * to its constant or to UNKNOWN__, and type plus knownValues list the same four names without
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_categories_irl_update_column(
  val rawValue: String,
) {
  category_name("category_name"),
  game_id("game_id"),
  id("id"),
  tenant_id("tenant_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_categories_irl_update_column",
      // UNKNOWN__ is omitted from the possible values.
      listOf("category_name", "game_id", "id", "tenant_id")
    )

    /**
     * Scans every constant, UNKNOWN__ included, so the string "UNKNOWN__" also maps back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_categories_irl_update_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_categories_irl_update_column> = arrayOf(
      category_name,
      game_id,
      id,
      tenant_id,
    )
  }
}
