package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "tenant_integration_responses"
 */
enum class tenant_integration_responses_update_column(val rawValue: String) {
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
  id("id"),
  /**
   * column name
   */
  message("message"),
  /**
   * column name
   */
  request("request"),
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
  type_("type"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  user_id("user_id"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Names here are rawValues, so "type" stands for type_. The list mirrors knownValues entry for
     * entry.
     */
    val type: EnumType = EnumType("tenant_integration_responses_update_column",
        listOf("created_at", "data", "id", "message", "request", "status",
        "tenant_id", "type", "updated_at", "user_id"))

    /**
     * safeValueOf("type") gives type_. "type_", a differently cased name or an empty string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): tenant_integration_responses_update_column =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Only real columns; UNKNOWN__ is excluded.
     */
    fun knownValues(): Array<tenant_integration_responses_update_column> = arrayOf(
        created_at,
        data,
        id,
        message,
        request,
        status,
        tenant_id,
        type_,
        updated_at,
        user_id
    )
  }
}
