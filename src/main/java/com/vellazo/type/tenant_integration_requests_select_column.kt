package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "tenant_integration_requests"
 */
enum class tenant_integration_requests_select_column(val rawValue: String) {
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  `data`("data"),
  /**
   * column name
   */
  games_matchup_id("games_matchup_id"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  matchup_id("matchup_id"),
  /**
   * column name
   */
  req_body("req_body"),
  /**
   * column name
   */
  req_query("req_query"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  type_("type"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the server names, so the entry is "type", not the Kotlin name type_. Keep this list in
     * step with knownValues.
     */
    val type: EnumType = EnumType("tenant_integration_requests_select_column",
        listOf("created_at", "data", "games_matchup_id", "id", "matchup_id",
        "req_body", "req_query", "tenant_id", "type", "updated_at"))

    /**
     * Looks up by rawValue: "type" returns type_, while "type_" or any unlisted column returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): tenant_integration_requests_select_column =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Every entry except UNKNOWN__.
     */
    fun knownValues(): Array<tenant_integration_requests_select_column> = arrayOf(
        created_at,
        data,
        games_matchup_id,
        id,
        matchup_id,
        req_body,
        req_query,
        tenant_id,
        type_,
        updated_at
    )
  }
}
