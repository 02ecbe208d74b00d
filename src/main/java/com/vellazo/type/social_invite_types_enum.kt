/*
 * Holds the two invite kinds, FRIEND and GROUP, plus UNKNOWN__. safeValueOf maps a raw string such
 * as "FRIEND" to its constant, and any unlisted kind, lower-case "friend" included, to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_invite_types_enum(val rawValue: String) {
  FRIEND("FRIEND"),

  GROUP("GROUP"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "social_invite_types_enum",listOf("FRIEND", "GROUP")
    )

    fun safeValueOf(rawValue: String): social_invite_types_enum {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<social_invite_types_enum> = arrayOf(
      FRIEND,
      GROUP
    )
  }
}
