/*
 * Wraps the single constraint games_irl_pkey, with UNKNOWN__ for any other raw string; type and
 * knownValues exclude UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_constraint(
  val rawValue: String,
) {
  games_irl_pkey("games_irl_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_irl_constraint",
      // UNKNOWN__ is omitted from the possible values.
      listOf("games_irl_pkey")
    )

    /**
     * Any value other than exactly "games_irl_pkey" resolves to UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): games_irl_constraint = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_constraint> = arrayOf(
      games_irl_pkey,
    )
  }
}
