/*
 * Holds the two named constraints of users_global as constants plus an UNKNOWN__ fallback, with
 * the type list and knownValues kept to the two real names in the same order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "users_global"
 */
enum class users_global_constraint(val rawValue: String) {
  users_global_phone_number_key("users_global_phone_number_key"),
  users_global_pkey("users_global_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "users_global_constraint",
      values = listOf(
        "users_global_phone_number_key", "users_global_pkey"
      )
    )

    /**
     * An unlisted name resolves to UNKNOWN__ instead of throwing, unlike valueOf.
     */
    fun safeValueOf(rawValue: String): users_global_constraint = values().firstOrNull {
        it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_global_constraint> = arrayOf(
      users_global_phone_number_key,
      users_global_pkey
    )
  }
}
