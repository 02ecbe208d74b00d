package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "games_irl_track_results_types"
 */
enum class games_irl_track_results_types_constraint(val rawValue: String) {
  games_irl_track_results_types_pkey("games_irl_track_results_types_pkey"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
          name = "games_irl_track_results_types_constraint",
          values = listOf(
            "games_irl_track_results_types_pkey"
          )
        )

    /**
     * safeValueOf("UNKNOWN__") also yields UNKNOWN__, since that entry's rawValue is matched like
     * any other.
     */
    fun safeValueOf(rawValue: String): games_irl_track_results_types_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Holds the same entries as type's enumValues, without UNKNOWN__.
     */
    fun knownValues(): Array<games_irl_track_results_types_constraint> = arrayOf(
      games_irl_track_results_types_pkey
    )
  }
}
