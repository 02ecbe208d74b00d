package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "social_groups"
 */
enum class social_groups_constraint(val rawValue: String) {
  groups_pkey("groups_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_groups_constraint",listOf("groups_pkey")
    )

    /**
     * Only "groups_pkey" resolves to a real constraint. Any other string yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): social_groups_constraint {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    /**
     * This holds the single real constraint, without UNKNOWN__.
     */
    fun knownValues(): Array<social_groups_constraint> = arrayOf(
      groups_pkey
    )
  }
}
