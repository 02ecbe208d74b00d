/*
 * Maps the two unique-or-primary-key constraints of table users_devices to Kotlin constants.
 * UNKNOWN__ stands for any other constraint name that safeValueOf receives.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "users_devices"
 */
@Suppress("NAME_SHADOWING")
enum class users_devices_constraint(val rawValue: String) {
  users_devices_pkey(rawValue = "users_devices_pkey"),

  users_devices_user_id_device_tracking_id_key(rawValue = "users_devices_user_id_device_tracking_id_key"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_devices_constraint",
      values = listOf("users_devices_pkey", "users_devices_user_id_device_tracking_id_key")
    )

    fun safeValueOf(rawValue: String): users_devices_constraint {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * Returns both named constraints in declaration order, primary key first, and leaves out
     * UNKNOWN__. The same two strings appear in the list in type, so all three places must change
     * together.
     */
    fun knownValues(): Array<users_devices_constraint> = arrayOf(users_devices_pkey, users_devices_user_id_device_tracking_id_key)
  }
}
