/*
 * Mirrors the GraphQL enum team_sport_metrics_update_column, with the single known value metric_id
 * plus UNKNOWN__ as the fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class team_sport_metrics_update_column(
  val rawValue: String
) {
  metric_id("metric_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "team_sport_metrics_update_column",
      values = listOf("metric_id")
    )

    /**
     * Compares rawValue exactly, so a differently cased "METRIC_ID" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): team_sport_metrics_update_column =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<team_sport_metrics_update_column> = arrayOf(
        metric_id)
  }
}
