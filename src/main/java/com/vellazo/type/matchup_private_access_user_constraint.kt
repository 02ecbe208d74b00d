/*
 * Holds the schema's two constraint names as constants; safeValueOf maps a received string to one
 * of them, or to UNKNOWN__ when none matches.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_private_access_user_constraint(val rawValue: String) {
  matchup_private_access_user_matchup_id_user_id_key("matchup_private_access_user_matchup_id_user_id_key"),
  matchup_private_access_user_pkey("matchup_private_access_user_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_private_access_user_constraint",
      listOf(
        "matchup_private_access_user_matchup_id_user_id_key",
        "matchup_private_access_user_pkey"
      )
    )

    fun safeValueOf(rawValue: String) =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__ and keeps the same order as the type list above, so the two stay in step
     * when a constant is added.
     */
    fun knownValues() = arrayOf(matchup_private_access_user_matchup_id_user_id_key, matchup_private_access_user_pkey)
  }
}
