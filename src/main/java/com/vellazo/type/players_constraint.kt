/*
 * Enum with only the UNKNOWN__ constant; type and knownValues list no values.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class players_constraint(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "players_constraint",
      listOf()
    )

    /**
     * Every string resolves to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): players_constraint = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<players_constraint> = arrayOf()
  }
}
