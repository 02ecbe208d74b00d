/*
 * Holds the single constraint name this enum knows, plus UNKNOWN__ for any other server string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_terms_types_constraint(val rawValue: String) {
  matchup_terms_types_pkey(rawValue = "matchup_terms_types_pkey"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("matchup_terms_types_constraint", listOf(
          "matchup_terms_types_pkey"))

    /**
     * Returns matchup_terms_types_pkey only for that exact string; any other string, including one
     * that differs only in casing, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_terms_types_constraint {
      var unknown = matchup_terms_types_constraint.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_terms_types_constraint> = arrayOf(
          matchup_terms_types_pkey
    )
  }
}
