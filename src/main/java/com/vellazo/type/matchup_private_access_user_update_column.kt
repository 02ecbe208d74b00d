/*
 * Gives the four updatable columns as constants keyed by their GraphQL strings; the type
 * descriptor and knownValues carry those four, UNKNOWN__ being only a decoding fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_private_access_user_update_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_id("matchup_id"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_private_access_user_update_column",
      listOf(
        "created_at",
        "id",
        "matchup_id",
        "user_id"
      )
    )

    /**
     * Never returns null; no match gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(created_at, id, matchup_id, user_id)
  }
}
