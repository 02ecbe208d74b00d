/*
 * Maps raw device-type strings to android, ios or the UNKNOWN__ fallback; the type list and
 * knownValues both hold just the two real values, so neither ever contains UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_devices_types_enum(val rawValue: String) {
  android("android"),
  ios("ios"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "users_devices_types_enum",
      values = listOf(
        "android", "ios"
      )
    )

    fun safeValueOf(rawValue: String): users_devices_types_enum =
      values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_devices_types_enum> = arrayOf(
      android,
      ios
    )
  }
}
