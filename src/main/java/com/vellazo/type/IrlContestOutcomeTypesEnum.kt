/*
 * A Kotlin mirror of a GraphQL enum, where UNKNOWN__ absorbs raw values this client does not
 * recognise.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class IrlContestOutcomeTypesEnum(
  val rawValue: String,
) {
  LOSS("LOSS"),
  TIE("TIE"),
  WIN("WIN"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema descriptor lists the three real values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(name = "IrlContestOutcomeTypesEnum", values = listOf("LOSS",
        "TIE", "WIN"))

    /**
     * The match is exact and case-sensitive, so "win" or "DRAW" maps to UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): IrlContestOutcomeTypesEnum = values().find {
        it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<IrlContestOutcomeTypesEnum> = arrayOf(
      LOSS,
      TIE,
      WIN,
    )
  }
}
