/*
 * Lists the columns that an update may name, with the same eight raw names as the select-column
 * enum. The companion's type and knownValues cover those eight, and safeValueOf maps every other
 * string to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "social_connections"
 */
enum class social_connections_update_column(val rawValue: String) {
  created_at("created_at"),

  friend_user_id("friend_user_id"),

  group_id("group_id"),

  id("id"),

  is_inviting_user("is_inviting_user"),

  /**
   * The Kotlin name type_ differs from the raw value "type", so any lookup by raw string must go
   * through safeValueOf rather than valueOf.
   */
  type_("type"),

  updated_at("updated_at"),

  user_id("user_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_connections_update_column",listOf("created_at",
          "friend_user_id",
          "group_id",
          "id",
          "is_inviting_user",
          "type",
          "updated_at",
          "user_id")
    )

    fun safeValueOf(rawValue: String): social_connections_update_column {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_connections_update_column> = arrayOf(
      created_at,
      friend_user_id,
      group_id,
      id,
      is_inviting_user,
      type_,
      updated_at,
      user_id
    )
  }
}
