/*
 * Wraps the one constraint name as an enum, with UNKNOWN__ standing for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_reward_type_constraint(val rawValue: String) {
  matchup_reward_type_pkey("matchup_reward_type_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "matchup_reward_type_constraint",
          values = listOf("matchup_reward_type_pkey")
        )

    /**
     * An exact, case-sensitive match gives the pkey constant; any other input gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_reward_type_constraint =
        matchup_reward_type_constraint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<matchup_reward_type_constraint> = arrayOf(matchup_reward_type_pkey)
  }
}
