/*
 * Gives the users_devices_update_column schema values as Kotlin constants whose rawValue is the
 * exact string used for each value, and resolves incoming strings through safeValueOf.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users_devices"
 */
enum class users_devices_update_column(val rawValue: String) {
  apps_flyer_id("apps_flyer_id"),
  created_at("created_at"),
  device_tracking_id("device_tracking_id"),
  id("id"),
  lucra_tracking_id("lucra_tracking_id"),
  os("os"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "users_devices_update_column",
      values = listOf(
        "apps_flyer_id", "created_at", "device_tracking_id", "id", "lucra_tracking_id",
        "os", "updated_at", "user_id"
      )
    )

    /**
     * Because values() includes UNKNOWN__, the literal "UNKNOWN__" matches itself; every other
     * unlisted string reaches the elvis fallback and lands on the same constant.
     */
    fun safeValueOf(rawValue: String): users_devices_update_column =
      values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_devices_update_column> = arrayOf(
      apps_flyer_id,
      created_at,
      device_tracking_id,
      id,
      lucra_tracking_id,
      os,
      updated_at,
      user_id
    )
  }
}
