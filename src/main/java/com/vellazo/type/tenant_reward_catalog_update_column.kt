package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "tenant_reward_catalog"
 */
enum class tenant_reward_catalog_update_column(val rawValue: String) {
  /**
   * column name
   */
  banner_icon_url("banner_icon_url"),
  /**
   * column name
   */
  config("config"),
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
  descriptor("descriptor"),
  /**
   * column name
   */
  disclaimer("disclaimer"),
  /**
   * column name
   */
  icon_url("icon_url"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  title("title"),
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
     * Raw names in declaration order. "type" here corresponds to type_, so renaming either side
     * means updating both.
     */
    val type: EnumType = EnumType("tenant_reward_catalog_update_column",
        listOf("banner_icon_url", "config", "created_at", "deleted_at", "descriptor",
        "disclaimer", "icon_url", "id", "tenant_id", "title", "type", "updated_at"))

    /**
     * Returns type_ for "type" and UNKNOWN__ for unmatched input such as "type_" or an empty
     * string; it never throws.
     */
    fun safeValueOf(rawValue: String): tenant_reward_catalog_update_column =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Twelve columns, leaving out UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<tenant_reward_catalog_update_column> = arrayOf(
        banner_icon_url,
        config,
        created_at,
        deleted_at,
        descriptor,
        disclaimer,
        icon_url,
        id,
        tenant_id,
        title,
        type_,
        updated_at
    )
  }
}
