/*
 * Maps raw GraphQL strings for metric comparison operations to enum constants, falling back to
 * UNKNOWN__ for any string not declared in the enum.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum representing possible comparison operations for metrics
 */
enum class MetricsComparisonTypeEnum(
  val rawValue: String,
) {
  GREATER_THAN("GREATER_THAN"),
  GREATER_THAN_SAME_STAT_AND_SCHEDULE("GREATER_THAN_SAME_STAT_AND_SCHEDULE"),
  LESS_THAN("LESS_THAN"),
  LESS_THAN_SAME_STAT_AND_SCHEDULE("LESS_THAN_SAME_STAT_AND_SCHEDULE"),
  /**
   * Catch-all for values this client does not know; it is left out of type.values and knownValues.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MetricsComparisonTypeEnum",
      values = listOf(
        "GREATER_THAN",
        "GREATER_THAN_SAME_STAT_AND_SCHEDULE",
        "LESS_THAN",
        "LESS_THAN_SAME_STAT_AND_SCHEDULE",
      )
    )

    /**
     * Scans every constant linearly, so a string such as "EQUAL" yields UNKNOWN__ instead of an
     * exception.
     */
    fun safeValueOf(rawValue: String): MetricsComparisonTypeEnum = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<MetricsComparisonTypeEnum> = arrayOf(
      GREATER_THAN,
      GREATER_THAN_SAME_STAT_AND_SCHEDULE,
      LESS_THAN,
      LESS_THAN_SAME_STAT_AND_SCHEDULE,
    )
  }
}
