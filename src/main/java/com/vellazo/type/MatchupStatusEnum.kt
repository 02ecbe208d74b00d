/*
 * Maps the status strings CANCELED_BY_OWNER, OPEN and PENDING_OUTCOMES to enum constants, falling
 * back to UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class MatchupStatusEnum(
  val rawValue: String,
) {
  CANCELED_BY_OWNER("CANCELED_BY_OWNER"),
  OPEN("OPEN"),
  PENDING_OUTCOMES("PENDING_OUTCOMES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MatchupStatusEnum",
      values = listOf("CANCELED_BY_OWNER", "OPEN", "PENDING_OUTCOMES")
    )

    /**
     * Matching is exact and case-sensitive, so "open" yields UNKNOWN__ rather than OPEN, and
     * nothing throws.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so it matches the names listed in type.
     */
    fun knownValues(): Array<MatchupStatusEnum> = arrayOf(
      CANCELED_BY_OWNER,
      OPEN,
      PENDING_OUTCOMES,
    )
  }
}
