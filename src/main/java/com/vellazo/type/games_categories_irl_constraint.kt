/*
 * Names the single primary key constraint of table "games_categories_irl" as an enum constant with
 * its exact string in rawValue, and any other string maps to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "games_categories_irl"
 */
enum class games_categories_irl_constraint(
  val rawValue: String,
) {
  games_categories_irl_pkey("games_categories_irl_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "games_categories_irl_constraint",
      values = listOf("games_categories_irl_pkey")
    )

    /**
     * Only the exact string "games_categories_irl_pkey" matches a real constant, and every other
     * input returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_categories_irl_constraint = values().firstOrNull { it.rawValue == rawValue
        }
        ?: UNKNOWN__

    fun knownValues(): Array<games_categories_irl_constraint> = arrayOf(games_categories_irl_pkey)
  }
}
