/*
 * Mirrors the GraphQL enum team_sport_metrics_constraint, adding UNKNOWN__ for raw strings outside
 * its single known value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class team_sport_metrics_constraint(
  val rawValue: String
) {
  team_sport_metrics_pkey("team_sport_metrics_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "team_sport_metrics_constraint",
      values = listOf("team_sport_metrics_pkey")
    )

    /**
     * Scans values() for an exact rawValue match, so any unmatched string yields UNKNOWN__ instead
     * of throwing.
     */
    fun safeValueOf(rawValue: String): team_sport_metrics_constraint =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<team_sport_metrics_constraint> = arrayOf(
        team_sport_metrics_pkey)
  }
}
