/*
 * Maps the single unique-or-primary-key constraint of table user_game_scores to a Kotlin enum.
 * UNKNOWN__ takes any constraint name this client does not list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "user_game_scores"
 */
@Suppress("NAME_SHADOWING")
enum class user_game_scores_constraint(val rawValue: String) {
  user_game_scores_pkey(rawValue = "user_game_scores_pkey"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "user_game_scores_constraint",
      values = listOf("user_game_scores_pkey")
    )

    /**
     * Returns user_game_scores_pkey only for that exact string; any other string, "UNKNOWN__"
     * included, returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): user_game_scores_constraint {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<user_game_scores_constraint> = arrayOf(user_game_scores_pkey)
  }
}
