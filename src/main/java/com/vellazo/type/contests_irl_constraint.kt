/*
 * Maps "contests_irl_pkey" to its constant and sends every other string to UNKNOWN__, which stays
 * out of both the EnumType and knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_irl_constraint(val rawValue: String) {
  contests_irl_pkey("contests_irl_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contests_irl_constraint",
      listOf("contests_irl_pkey")
    )

    /**
     * For example, "contests_pkey" belongs to contests_constraint, so here it returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_irl_constraint {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contests_irl_constraint> = arrayOf(contests_irl_pkey)
  }
}
