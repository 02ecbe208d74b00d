/*
 * Wraps the single constraint games_irl_how_to_win_types_pkey; safeValueOf resolves a raw string
 * to it or to UNKNOWN__, and type and knownValues list only that one name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_how_to_win_types_constraint(
  val rawValue: String,
) {
  games_irl_how_to_win_types_pkey("games_irl_how_to_win_types_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_irl_how_to_win_types_constraint",
      // UNKNOWN__ is omitted from the possible values.
      listOf("games_irl_how_to_win_types_pkey")
    )

    /**
     * Unlike valueOf, returns UNKNOWN__ instead of throwing when the string matches no rawValue.
     */
    fun safeValueOf(rawValue: String): games_irl_how_to_win_types_constraint = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_how_to_win_types_constraint> = arrayOf(
      games_irl_how_to_win_types_pkey,
    )
  }
}
