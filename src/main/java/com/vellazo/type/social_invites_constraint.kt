/*
 * Names the two unique or primary key constraints on the invites table as enum constants. Their
 * raw strings feed the companion's EnumType, and safeValueOf turns incoming strings back into
 * constants.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "social_invites"
 */
enum class social_invites_constraint(val rawValue: String) {
  social_invites_inviting_user_id_group_id_invited_friend_id_type("social_invites_inviting_user_id_group_id_invited_friend_id_type"),

  social_invites_pkey("social_invites_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_invites_constraint",listOf("social_invites_inviting_user_id_group_id_invited_friend_id_type",
          "social_invites_pkey")
    )

    /**
     * Returns the first constant whose rawValue equals the input. Input "social_invites_pkey"
     * gives social_invites_pkey; an unlisted constraint name falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): social_invites_constraint {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    /**
     * Returns the two listed constraints and omits UNKNOWN__, so callers looping over it never
     * meet the fallback.
     */
    fun knownValues(): Array<social_invites_constraint> = arrayOf(
      social_invites_inviting_user_id_group_id_invited_friend_id_type,
      social_invites_pkey
    )
  }
}
