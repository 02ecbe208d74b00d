/*
 * Lists the four selectable columns as constants tied to their GraphQL strings, with UNKNOWN__
 * absorbing any unrecognised value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_private_access_user_select_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_id("matchup_id"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_private_access_user_select_column",
      listOf(
        "created_at",
        "id",
        "matchup_id",
        "user_id"
      )
    )

    /**
     * Linear scan over all five constants; e.g. "user_id" returns user_id, while "userId" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues() = arrayOf(created_at, id, matchup_id, user_id)
  }
}
