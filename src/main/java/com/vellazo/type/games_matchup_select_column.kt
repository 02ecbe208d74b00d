package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "games_matchup"
 */
enum class games_matchup_select_column(val rawValue: String) {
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
  created_by_user_id("created_by_user_id"),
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
  is_archive("is_archive"),
  /**
   * column name
   */
  is_live("is_live"),
  /**
   * column name
   */
  is_public("is_public"),
  /**
   * column name
   */
  started_at("started_at"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  wager_amount("wager_amount"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  /**
   * The semicolon ends the entry list; without it the companion object below would not compile.
   */
  ;

  companion object {
    /**
     * Fourteen column names as the server spells them. UNKNOWN__ appears neither here nor in
     * knownValues.
     */
    val type: EnumType = EnumType(
          name = "games_matchup_select_column",
          values = listOf(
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
     * Lookup is by rawValue: "wager_amount" gives wager_amount, but "WAGER_AMOUNT" gives UNKNOWN__
     * because matching is case-sensitive.
     */
    fun safeValueOf(rawValue: String): games_matchup_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * 14 entries, one fewer than values(), which also returns UNKNOWN__.
     */
    fun knownValues(): Array<games_matchup_select_column> = arrayOf(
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
