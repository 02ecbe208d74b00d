/*
 * Apollo enum with no schema values; UNKNOWN__ is its only constant, and it appears in neither
 * type nor knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class player_stats_select_column(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "player_stats_select_column",
      listOf()
    )

    /**
     * Returns UNKNOWN__ for every input, for example "id".
     */
    fun safeValueOf(rawValue: String): player_stats_select_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<player_stats_select_column> = arrayOf()
  }
}
