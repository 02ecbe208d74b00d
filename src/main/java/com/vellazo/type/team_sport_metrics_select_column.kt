/*
 * Mirrors the GraphQL enum team_sport_metrics_select_column, whose only known value is metric_id;
 * UNKNOWN__ stands for any other raw string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class team_sport_metrics_select_column(
  val rawValue: String
) {
  metric_id("metric_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "team_sport_metrics_select_column",
      values = listOf("metric_id")
    )

    fun safeValueOf(rawValue: String): team_sport_metrics_select_column =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so it matches the single-entry list in type.
     */
    fun knownValues(): Array<team_sport_metrics_select_column> = arrayOf(
        metric_id)
  }
}
