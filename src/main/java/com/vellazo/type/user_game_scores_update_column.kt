/*
 * Names the columns of table user_game_scores that an update may set, one constant per column,
 * with the column name as rawValue. safeValueOf turns a server string back into a constant, and
 * knownValues returns the ten real columns without the UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "user_game_scores"
 */
@Suppress("NAME_SHADOWING")
enum class user_game_scores_update_column(val rawValue: String) {
  created_at(rawValue = "created_at"),

  game_id(rawValue = "game_id"),

  id(rawValue = "id"),

  is_final(rawValue = "is_final"),

  matchup_id(rawValue = "matchup_id"),

  metadata(rawValue = "metadata"),

  score(rawValue = "score"),

  source(rawValue = "source"),

  tenant_id(rawValue = "tenant_id"),

  user_id(rawValue = "user_id"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    /**
     * Holds the same ten names as knownValues, in the same order. UNKNOWN__ is only a client-side
     * fallback and is not listed here.
     */
    val type: EnumType = EnumType(
      name = "user_game_scores_update_column",
      values = listOf("created_at", "game_id", "id", "is_final", "matchup_id", "metadata", "score",
          "source", "tenant_id", "user_id")
    )

    fun safeValueOf(rawValue: String): user_game_scores_update_column {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<user_game_scores_update_column> = arrayOf(created_at, game_id, id, is_final, matchup_id, metadata, score, source, tenant_id, user_id)
  }
}
