/*
 * Maps the three visibility level strings to Kotlin constants, with UNKNOWN__ for any other
 * string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_visibility_level_enum_enum(val rawValue: String) {
  PRIVATE_HIDDEN(rawValue = "PRIVATE_HIDDEN"),
  PRIVATE_VIEWABLE(rawValue = "PRIVATE_VIEWABLE"),
  PUBLIC(rawValue = "PUBLIC"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("matchup_visibility_level_enum_enum", listOf(
          "PRIVATE_HIDDEN",
          "PRIVATE_VIEWABLE",
          "PUBLIC"))

    /**
     * Exact, case-sensitive match on rawValue: "PUBLIC" gives PUBLIC, but "public" falls through
     * to UNKNOWN__, so a when expression over the result needs a branch for UNKNOWN__ too.
     */
    fun safeValueOf(rawValue: String): matchup_visibility_level_enum_enum {
      var unknown = matchup_visibility_level_enum_enum.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_visibility_level_enum_enum> = arrayOf(
          PRIVATE_HIDDEN,
          PRIVATE_VIEWABLE,
          PUBLIC
    )
  }
}
