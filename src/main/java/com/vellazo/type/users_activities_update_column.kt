/*
 * Lists the columns of table users_activities that an update may set. The four names match
 * users_activities_select_column, but the two enums are distinct types, so a constant of one
 * cannot stand in for the other.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users_activities"
 */
@Suppress("NAME_SHADOWING")
enum class users_activities_update_column(val rawValue: String) {
  activity(rawValue = "activity"),

  created_at(rawValue = "created_at"),

  id(rawValue = "id"),

  user_id(rawValue = "user_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "users_activities_update_column",
      values = listOf("activity", "created_at", "id", "user_id")
    )

    /**
     * Returns the first constant whose rawValue equals the argument exactly, and UNKNOWN__
     * otherwise.
     */
    fun safeValueOf(rawValue: String): users_activities_update_column {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<users_activities_update_column> = arrayOf(activity, created_at, id, user_id)
  }
}
