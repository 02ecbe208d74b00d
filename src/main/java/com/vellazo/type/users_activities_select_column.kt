/*
 * Lists the selectable columns of table users_activities as Kotlin constants, with the column name
 * as rawValue. UNKNOWN__ is the fallback that safeValueOf returns for a name it does not know.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "users_activities"
 */
@Suppress("NAME_SHADOWING")
enum class users_activities_select_column(val rawValue: String) {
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
      name = "users_activities_select_column",
      values = listOf("activity", "created_at", "id", "user_id")
    )

    fun safeValueOf(rawValue: String): users_activities_select_column {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__ and gives the four columns in declaration order, matching the list in
     * type.
     */
    fun knownValues(): Array<users_activities_select_column> = arrayOf(activity, created_at, id, user_id)
  }
}
