/*
 * Holds the same four raw strings as the select-column enum but as a separate Kotlin type, so a
 * value of one cannot be passed where the other is expected.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_player_positions_update_column(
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
      name = "metrics_player_positions_update_column",
      values = listOf(
        "metric_id",
        "position",
        "sort_order",
        "sport_id",
      )
    )
    fun safeValueOf(rawValue: String): metrics_player_positions_update_column {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    /**
     * Keep this list, type's values and the constants in step; UNKNOWN__ stays out of both lists.
     */
    fun knownValues(): Array<metrics_player_positions_update_column> = arrayOf(
      metric_id,
      position,
      sort_order,
      sport_id,
    )
  }
}
