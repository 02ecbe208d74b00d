/*
 * Holds the single constraint name as an enum constant, with UNKNOWN__ standing for any other
 * string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_professional_team_stat_details_constraint(val rawValue: String) {
  matchup_professional_team_stat_details_pkey("matchup_professional_team_stat_details_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_professional_team_stat_details_constraint",
          values = listOf("matchup_professional_team_stat_details_pkey")
        )

    /**
     * Only the exact, case-sensitive primary-key name matches a real constraint. Any other input
     * returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): matchup_professional_team_stat_details_constraint =
        matchup_professional_team_stat_details_constraint.values()
            .firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the one real constraint and leaves out UNKNOWN__, just as type's value list does.
     */
    fun knownValues(): Array<matchup_professional_team_stat_details_constraint> =
        arrayOf(matchup_professional_team_stat_details_pkey)
  }
}
