/*
 * Maps constraint name strings to the one known constant, with UNKNOWN__ for anything else; type
 * and knownValues both leave UNKNOWN__ out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_status_types_irl_constraint(val rawValue: String) {
  contest_status_types_irl_pkey("contest_status_types_irl_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contest_status_types_irl_constraint",
      listOf("contest_status_types_irl_pkey")
    )

    /**
     * Only the exact string "contest_status_types_irl_pkey" returns the known constant; every
     * other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contest_status_types_irl_constraint {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contest_status_types_irl_constraint> =
        arrayOf(contest_status_types_irl_pkey)
  }
}
