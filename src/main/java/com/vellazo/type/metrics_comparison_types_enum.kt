/*
 * Maps the four comparison strings of this GraphQL enum to Kotlin constants, with UNKNOWN__ for
 * anything else; safeValueOf reads a server string and rawValue writes it back.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_comparison_types_enum(val rawValue: String) {
  GREATER_THAN(rawValue = "GREATER_THAN"),
  GREATER_THAN_SAME_STAT_AND_SCHEDULE(rawValue = "GREATER_THAN_SAME_STAT_AND_SCHEDULE"),
  LESS_THAN(rawValue = "LESS_THAN"),
  LESS_THAN_SAME_STAT_AND_SCHEDULE(rawValue = "LESS_THAN_SAME_STAT_AND_SCHEDULE"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("metrics_comparison_types_enum", listOf(
          "GREATER_THAN",
          "GREATER_THAN_SAME_STAT_AND_SCHEDULE",
          "LESS_THAN",
          "LESS_THAN_SAME_STAT_AND_SCHEDULE"))

    fun safeValueOf(rawValue: String): metrics_comparison_types_enum {
      var unknown = metrics_comparison_types_enum.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    /**
     * Returns a fresh array of the four listed comparisons without UNKNOWN__, in the same order as
     * type, so callers can offer or iterate over only the real choices.
     */
    fun knownValues(): Array<metrics_comparison_types_enum> = arrayOf(
          GREATER_THAN,
          GREATER_THAN_SAME_STAT_AND_SCHEDULE,
          LESS_THAN,
          LESS_THAN_SAME_STAT_AND_SCHEDULE
    )
  }
}
