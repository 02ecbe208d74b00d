/*
 * Same pattern for a one-member GraphQL enum: the schema name and its single value are paired with
 * an UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class metrics_player_positions_constraint(
  val rawValue: String,
) {
  metrics_player_positions_pkey("metrics_player_positions_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;
  companion object {
    /**
     * UNKNOWN__ is absent here and from knownValues, so it exists only on the Kotlin side as a
     * fallback.
     */
    val type: EnumType = EnumType(
      name = "metrics_player_positions_constraint",
      values = listOf(
        "metrics_player_positions_pkey",
      )
    )
    fun safeValueOf(rawValue: String): metrics_player_positions_constraint {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<metrics_player_positions_constraint> = arrayOf(
      metrics_player_positions_pkey,
    )
  }
}
