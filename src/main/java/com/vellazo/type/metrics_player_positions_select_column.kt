/*
 * Wraps a four-value GraphQL enum, keeping its Apollo type, a string decoder and the list of known
 * members in the companion.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_player_positions_select_column(
  val rawValue: String,
) {
  metric_id("metric_id"),
  position("position"),
  sort_order("sort_order"),
  sport_id("sport_id"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    val type: EnumType = EnumType(
      name = "metrics_player_positions_select_column",
      values = listOf(
        "metric_id",
        "position",
        "sort_order",
        "sport_id",
      )
    )
    /**
     * Stops at the first match, so "sort_order" returns after three comparisons; an unlisted
     * string checks all five constants, then falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): metrics_player_positions_select_column {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<metrics_player_positions_select_column> = arrayOf(
      metric_id,
      position,
      sort_order,
      sport_id,
    )
  }
}
