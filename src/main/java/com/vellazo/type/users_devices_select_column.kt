/*
 * Maps raw strings of the users_devices_select_column schema enum onto Kotlin constants, with
 * UNKNOWN__ taking any string the schema list lacks. Adding a column means editing three places
 * that must agree: the constant, the type value list and knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_devices_select_column(val rawValue: String) {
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
      name = "users_devices_select_column",
      values = listOf(
        "apps_flyer_id", "created_at", "device_tracking_id", "id", "lucra_tracking_id",
        "os", "updated_at", "user_id"
      )
    )

    /**
     * Scans the constants in declaration order and compares case-sensitively, so "OS" finds no
     * match and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_devices_select_column =
      values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_devices_select_column> = arrayOf(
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
