/*
 * Maps the eight selectable users_settings columns to constants, keyed by rawValue rather than by
 * constant name, since name_ carries the string "name". safeValueOf reads server strings, and type
 * and knownValues list the eight real columns.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_settings_select_column(
  val rawValue: String
) {
  /**
   * column name
   */
  created_at("created_at"),

  /**
   * column name
   */
  expiration_datetime("expiration_datetime"),

  /**
   * column name
   */
  id("id"),

  /**
   * column name
   */
  is_alert_only("is_alert_only"),

  /**
   * column name
   */
  name_("name"),

  /**
   * column name
   */
  owner_id("owner_id"),

  /**
   * column name
   */
  updated_at("updated_at"),

  /**
   * column name
   */
  `value`("value"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("users_settings_select_column",
        listOf("created_at",
        "expiration_datetime",
        "id",
        "is_alert_only",
        "name",
        "owner_id",
        "updated_at",
        "value",)
        )

    /**
     * Compares rawValue, so "name" yields name_ while "name_" yields UNKNOWN__, and "value"
     * matches the backticked constant.
     */
    fun safeValueOf(rawValue: String): users_settings_select_column {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Lists the constants in the same order as the strings given to type, omitting UNKNOWN__.
     */
    fun knownValues(): Array<users_settings_select_column> = arrayOf(
        created_at,
        expiration_datetime,
        id,
        is_alert_only,
        name_,
        owner_id,
        updated_at,
        value,
    )
  }
}
