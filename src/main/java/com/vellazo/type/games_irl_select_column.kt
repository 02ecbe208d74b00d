/*
 * Lists the fifteen selectable columns of games_irl, from created_at to track_results, as
 * constants whose rawValue is the column name. safeValueOf maps an incoming string back to a
 * constant or to UNKNOWN__, while type and knownValues carry the same fifteen names, without
 * UNKNOWN__, in the same alphabetical order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_select_column(
  val rawValue: String,
) {
  created_at("created_at"),
  deleted_at("deleted_at"),
  description("description"),
  expiration_hours("expiration_hours"),
  game_id("game_id"),
  how_to_win("how_to_win"),
  icon_url("icon_url"),
  image_bg_url("image_bg_url"),
  image_url("image_url"),
  minigame_enabled("minigame_enabled"),
  /**
   * The only entry whose constant name differs from its rawValue; lookups by "name" land here.
   */
  name_("name"),
  provider_id("provider_id"),
  scoring_unit("scoring_unit"),
  tenant_id("tenant_id"),
  track_results("track_results"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_irl_select_column",
      // UNKNOWN__ is omitted from the possible values.
      listOf("created_at", "deleted_at", "description", "expiration_hours",
          "game_id", "how_to_win", "icon_url", "image_bg_url", "image_url", "minigame_enabled",
          "name", "provider_id", "scoring_unit", "tenant_id", "track_results")
    )

    /**
     * In the worst case this compares against all sixteen constants before falling back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_irl_select_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_select_column> = arrayOf(
      created_at,
      deleted_at,
      description,
      expiration_hours,
      game_id,
      how_to_win,
      icon_url,
      image_bg_url,
      image_url,
      minigame_enabled,
      name_,
      provider_id,
      scoring_unit,
      tenant_id,
      track_results,
    )
  }
}
