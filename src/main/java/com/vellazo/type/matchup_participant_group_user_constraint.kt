/*
 * Wraps the two raw values of the GraphQL enum matchup_participant_group_user_constraint as Kotlin
 * constants, plus UNKNOWN__ for values not listed here.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_user_constraint(val rawValue: String) {
  matchup_participant_group_user_matchup_id_user_id_key("matchup_participant_group_user_matchup_id_user_id_key"),
  matchup_participant_group_user_pkey("matchup_participant_group_user_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_user_constraint",
      listOf(
        "matchup_participant_group_user_matchup_id_user_id_key",
        "matchup_participant_group_user_pkey"
      )
    )

    fun safeValueOf(rawValue: String): matchup_participant_group_user_constraint {
      for (__item in matchup_participant_group_user_constraint.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      // This is reached for any string that matches neither raw value, so an unlisted string
      // decodes without throwing.
      return UNKNOWN__
    }

    /**
     * Lists only the two schema values and leaves out UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<matchup_participant_group_user_constraint> = arrayOf(
      matchup_participant_group_user_matchup_id_user_id_key,
      matchup_participant_group_user_pkey
    )
  }
}
