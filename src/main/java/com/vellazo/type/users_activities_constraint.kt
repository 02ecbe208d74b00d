/*
 * Maps the primary-key constraint of table users_activities to a Kotlin enum. safeValueOf resolves
 * a constraint name and returns UNKNOWN__ when no constant's rawValue matches.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "users_activities"
 */
@Suppress("NAME_SHADOWING")
enum class users_activities_constraint(val rawValue: String) {
  users_activities_pkey(rawValue = "users_activities_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_activities_constraint",
      values = listOf("users_activities_pkey")
    )

    /**
     * Because values() includes UNKNOWN__, the string "UNKNOWN__" also matches. A new array is
     * built on every call.
     */
    fun safeValueOf(rawValue: String): users_activities_constraint {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<users_activities_constraint> = arrayOf(users_activities_pkey)
  }
}
