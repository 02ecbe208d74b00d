/*
 * Holds the column names of games_categories_irl_select_column as constants, with UNKNOWN__
 * standing for any unlisted string; safeValueOf maps raw strings in, while type and knownValues
 * expose only the four real columns.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_categories_irl_select_column(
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
      name = "games_categories_irl_select_column",
      // UNKNOWN__ is omitted from the possible values.
      listOf("category_name", "game_id", "id", "tenant_id")
    )

    /**
     * Exact, case-sensitive match on rawValue, so "GAME_ID" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_categories_irl_select_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_categories_irl_select_column> = arrayOf(
      category_name,
      game_id,
      id,
      tenant_id,
    )
  }
}
