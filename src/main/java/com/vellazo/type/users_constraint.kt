package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "users"
 */
@Suppress("NAME_SHADOWING")
enum class users_constraint(val rawValue: String) {
  users_pkey(rawValue = "users_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_constraint",
      values = listOf("users_pkey")
    )

    /**
     * Returns users_pkey only for that exact string. Every other input, including an empty one,
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_constraint {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * UNKNOWN__ is excluded.
     */
    fun knownValues(): Array<users_constraint> = arrayOf(users_pkey)
  }
}
