package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "tenant_integration_requests"
 */
enum class tenant_integration_requests_update_column(val rawValue: String) {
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
     * Holds raw names, not Kotlin names, so "type" appears here for type_. It must match
     * knownValues in content and order.
     */
    val type: EnumType = EnumType("tenant_integration_requests_update_column",
        listOf("created_at", "data", "games_matchup_id", "id", "matchup_id",
        "req_body", "req_query", "tenant_id", "type", "updated_at"))

    /**
     * Never throws: "type" maps to type_, and a column name not declared here maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): tenant_integration_requests_update_column =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * UNKNOWN__ is left out.
     */
    fun knownValues(): Array<tenant_integration_requests_update_column> = arrayOf(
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
