/*
 * Maps the constraint name "contests_pkey" to its constant and every other string to UNKNOWN__.
 * The EnumType and knownValues list only the known name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contests_constraint(val rawValue: String) {
  contests_pkey("contests_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contests_constraint",
      listOf("contests_pkey")
    )

    fun safeValueOf(rawValue: String): contests_constraint {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contests_constraint> = arrayOf(contests_pkey)
  }
}
