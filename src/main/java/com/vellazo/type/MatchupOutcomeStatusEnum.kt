/*
 * Maps the outcome strings LOSS, TIE and WIN to enum constants, falling back to UNKNOWN__ for any
 * other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class MatchupOutcomeStatusEnum(
  val rawValue: String,
) {
  LOSS("LOSS"),
  TIE("TIE"),
  WIN("WIN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MatchupOutcomeStatusEnum",
      values = listOf("LOSS", "TIE", "WIN")
    )

    /**
     * Scans every constant, including UNKNOWN__, so an unlisted string such as "DRAW" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so it matches the names listed in type.
     */
    fun knownValues(): Array<MatchupOutcomeStatusEnum> = arrayOf(
      LOSS,
      TIE,
      WIN,
    )
  }
}
