/*
 * Maps the two constraint names of users_settings to constants. safeValueOf resolves a server
 * string, and knownValues and type list both real constraints but never UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class users_settings_constraint(
  val rawValue: String
) {
  /**
   * unique or primary key constraint
   */
  users_settings_owner_id_name_key("users_settings_owner_id_name_key"),

  /**
   * unique or primary key constraint
   */
  users_settings_pkey("users_settings_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("users_settings_constraint",
        listOf("users_settings_owner_id_name_key",
        "users_settings_pkey",)
        )

    /**
     * Checks the constants in declaration order, so "users_settings_pkey" returns
     * users_settings_pkey and any unlisted name returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_settings_constraint {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<users_settings_constraint> = arrayOf(
        users_settings_owner_id_name_key,
        users_settings_pkey,
    )
  }
}
