package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "games_irl"
 */
enum class games_irl_update_column(val rawValue: String) {
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  deleted_at("deleted_at"),
  /**
   * column name
   */
  description("description"),
  /**
   * column name
   */
  expiration_hours("expiration_hours"),
  /**
   * column name
   */
  game_id("game_id"),
  /**
   * column name
   */
  how_to_win("how_to_win"),
  /**
   * column name
   */
  icon_url("icon_url"),
  /**
   * column name
   */
  image_bg_url("image_bg_url"),
  /**
   * column name
   */
  image_url("image_url"),
  /**
   * column name
   */
  minigame_enabled("minigame_enabled"),
  /**
   * column name
   */
  name_("name"),
  /**
   * column name
   */
  provider_id("provider_id"),
  /**
   * column name
   */
  scoring_unit("scoring_unit"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  track_results("track_results"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Fifteen server column names. Each must appear here, in knownValues and as some constant's
     * rawValue. Otherwise that column goes unlisted or decodes as UNKNOWN__.
     */
    val type: EnumType = EnumType(
          name = "games_irl_update_column",
          values = listOf(
            "created_at",
            "deleted_at",
            "description",
            "expiration_hours",
            "game_id",
            "how_to_win",
            "icon_url",
            "image_bg_url",
            "image_url",
            "minigame_enabled",
            "name",
            "provider_id",
            "scoring_unit",
            "tenant_id",
            "track_results"
          )
        )

    /**
     * Scans all 16 entries on each call, since values() builds a fresh array every time. "name"
     * resolves to name_, while "name_" resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_irl_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<games_irl_update_column> = arrayOf(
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
      track_results
    )
  }
}
