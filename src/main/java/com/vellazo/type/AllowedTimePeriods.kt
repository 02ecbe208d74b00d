/*
 * Maps raw time-period strings to enum constants whose names keep the server's lowercase spelling,
 * with UNKNOWN__ absorbing any value not in the schema.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class AllowedTimePeriods(
  val rawValue: String
) {
  all_time("all_time"),
  month("month"),
  week("week"),
  year("year"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "AllowedTimePeriods",
      listOf(
        "all_time",
        "month",
        "week",
        "year"
      )
    )

    /**
     * The string is compared exactly against each rawValue in turn, so "Week" or "weekly" both
     * return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AllowedTimePeriods = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * All values except UNKNOWN__.
     */
    fun knownValues(): Array<AllowedTimePeriods> = arrayOf(
      all_time,
      month,
      week,
      year
    )
  }
}
