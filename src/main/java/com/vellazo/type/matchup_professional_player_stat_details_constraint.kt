/*
 * Wraps the schema's single constraint name in a constant, keeping UNKNOWN__ so decoding a string
 * outside that one-entry list still yields a value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_professional_player_stat_details_constraint(val rawValue: String) {
  matchup_professional_player_stat_details_pkey("matchup_professional_player_stat_details_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_professional_player_stat_details_constraint",
      listOf(
        "matchup_professional_player_stat_details_pkey"
      )
    )

    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * One-element array; UNKNOWN__ is left out.
     */
    fun knownValues() = arrayOf(matchup_professional_player_stat_details_pkey)
  }
}
