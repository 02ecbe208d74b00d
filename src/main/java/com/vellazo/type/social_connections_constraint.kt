/*
 * Names the unique and primary key constraints as enum constants, each carrying its raw string.
 * The companion's type and knownValues both cover the three known constraints and leave out
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "social_connections"
 */
enum class social_connections_constraint(val rawValue: String) {
  group_membership_pkey("group_membership_pkey"),

  social_connections_user_id_friend_user_id_key("social_connections_user_id_friend_user_id_key"),

  social_connections_user_id_group_id_key("social_connections_user_id_group_id_key"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_connections_constraint",listOf("group_membership_pkey",
          "social_connections_user_id_friend_user_id_key",
          "social_connections_user_id_group_id_key")
    )

    /**
     * Compares rawValue exactly, case included, across values(); a string such as
     * "GROUP_MEMBERSHIP_PKEY" matches nothing and yields UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): social_connections_constraint {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_connections_constraint> = arrayOf(
      group_membership_pkey,
      social_connections_user_id_friend_user_id_key,
      social_connections_user_id_group_id_key
    )
  }
}
