/*
 * Holds the single raw value of the GraphQL enum
 * matchup_participant_group_user_score_details_constraint as a Kotlin constant, with UNKNOWN__ as
 * the fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_user_score_details_constraint(val rawValue: String) {
  matchup_participant_group_user_score_details_pkey("matchup_participant_group_user_score_details_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_user_score_details_constraint",
      listOf("matchup_participant_group_user_score_details_pkey")
    )

    /**
     * With only one listed value, any string other than that exact raw value maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_participant_group_user_score_details_constraint {
      for (__item in matchup_participant_group_user_score_details_constraint.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      return UNKNOWN__
    }

    /**
     * Returns a one-element array and excludes UNKNOWN__.
     */
    fun knownValues(): Array<matchup_participant_group_user_score_details_constraint> = arrayOf(
      matchup_participant_group_user_score_details_pkey
    )
  }
}
