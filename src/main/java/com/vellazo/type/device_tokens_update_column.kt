/*
 * Maps the updatable column names of table "device_tokens" to enum constants holding their exact
 * string in rawValue, with unrecognised strings resolved to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "device_tokens"
 */
enum class device_tokens_update_column(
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
      name = "device_tokens_update_column",
      values = listOf(
        "created_at",
        "device_token",
        "id",
        "platform",
        "updated_at",
        "user_id"
      )
    )

    fun safeValueOf(rawValue: String): device_tokens_update_column {
      // Exact, case-sensitive match over all constants, for example "user_id" gives user_id and
      // "userId" gives UNKNOWN__.
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Only the six real columns, matching type's values list, so UNKNOWN__ is never offered here.
     */
    fun knownValues(): Array<device_tokens_update_column> = arrayOf(
      created_at,
      device_token,
      id,
      platform,
      updated_at,
      user_id,
    )
  }
}
