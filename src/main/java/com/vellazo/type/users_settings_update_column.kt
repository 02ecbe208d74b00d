/*
 * Names the users_settings columns an update may set, keyed by the wire string in rawValue;
 * safeValueOf reads strings back and knownValues lists the eight real columns without UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users_settings"
 */
enum class users_settings_update_column(
  val rawValue: String,
) {
  created_at("created_at"),
  expiration_datetime("expiration_datetime"),
  id("id"),
  is_alert_only("is_alert_only"),
  /**
   * Kotlin name is name_ but rawValue is "name"; lookups by wire string must go through rawValue.
   */
  name_("name"),
  owner_id("owner_id"),
  updated_at("updated_at"),
  `value`("value"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "users_settings_update_column",
      listOf("created_at", "expiration_datetime", "id", "is_alert_only",
          "name", "owner_id", "updated_at", "value")
    )

    fun safeValueOf(rawValue: String): users_settings_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_settings_update_column> = arrayOf(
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
