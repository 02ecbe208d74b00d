/*
 * Maps the selectable column names of table "device_tokens" to enum constants that keep their
 * exact string in rawValue, with UNKNOWN__ taking any string that is not listed.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "device_tokens"
 */
enum class device_tokens_select_column(
  val rawValue: String,
) {
  created_at("created_at"),
  /**
   * column name
   */
  device_token("device_token"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  platform("platform"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "device_tokens_select_column",
      values = listOf(
        "created_at",
        "device_token",
        "id",
        "platform",
        "updated_at",
        "user_id"
      )
    )

    fun safeValueOf(rawValue: String): device_tokens_select_column {
      // Compares case-sensitively against every constant in declaration order, so "platform"
      // yields platform while "PLATFORM" falls through to UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Lists the same six columns as type, leaving out the UNKNOWN__ fallback that values() would
     * include.
     */
    fun knownValues(): Array<device_tokens_select_column> = arrayOf(
      created_at,
      device_token,
      id,
      platform,
      updated_at,
      user_id,
    )
  }
}
