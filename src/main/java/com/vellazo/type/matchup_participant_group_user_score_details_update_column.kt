/*
 * Maps the six raw column values of the GraphQL enum
 * matchup_participant_group_user_score_details_update_column to Kotlin constants. The type's value
 * list and knownValues() keep the same order as the entries.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_user_score_details_update_column(val rawValue: String) {
  created_at("created_at"),
  group_user_id("group_user_id"),
  score("score"),
  score_metadata("score_metadata"),
  updated_at("updated_at"),
  user_finished_at("user_finished_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_user_score_details_update_column",
      listOf(
        "created_at",
        "group_user_id",
        "score",
        "score_metadata",
        "updated_at",
        "user_finished_at"
      )
    )

    /**
     * Scans values() in a straight line, so safeValueOf("score") returns score, while "SCORE" or
     * "points" return UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_participant_group_user_score_details_update_column {
      for (__item in matchup_participant_group_user_score_details_update_column.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      return UNKNOWN__
    }

    /**
     * Omits UNKNOWN__, so callers get only the six schema values.
     */
    fun knownValues(): Array<matchup_participant_group_user_score_details_update_column> = arrayOf(
      created_at,
      group_user_id,
      score,
      score_metadata,
      updated_at,
      user_finished_at
    )
  }
}
