/*
 * Names the one unique or primary key constraint of sport_intervals, sport_intervals_pkey, as an
 * enum whose UNKNOWN__ entry catches any constraint name the client does not know.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *  unique or primary key constraints on table "sport_intervals"
 */
enum class sport_intervals_constraint(
  val rawValue: String,
) {
  sport_intervals_pkey("sport_intervals_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name="sport_intervals_constraint",

      listOf(
        "sport_intervals_pkey"
      )
    )

    fun safeValueOf(rawValue: String) =
    values().firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    fun knownValues() = arrayOf(
      sport_intervals_pkey
      )
  }
}
