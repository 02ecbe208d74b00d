/*
 * Lists the selectable columns as enum constants with their raw column names. The companion
 * exposes the same eight names as an EnumType, parses strings with safeValueOf and returns the
 * eight known constants from knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "social_connections"
 */
enum class social_connections_select_column(val rawValue: String) {
  created_at("created_at"),

  friend_user_id("friend_user_id"),

  group_id("group_id"),

  id("id"),

  is_inviting_user("is_inviting_user"),

  /**
   * The constant is named type_ while its raw value stays "type", so safeValueOf("type") returns
   * type_, whereas valueOf("type") would throw.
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
          "social_connections_select_column",listOf("created_at",
          "friend_user_id",
          "group_id",
          "id",
          "is_inviting_user",
          "type",
          "updated_at",
          "user_id")
    )

    fun safeValueOf(rawValue: String): social_connections_select_column {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_connections_select_column> = arrayOf(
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
