/*
 * Maps the nine status strings of this enum to constants and returns UNKNOWN__ for strings outside
 * the set. The EnumType and knownValues list the same nine names in the same order, so they must
 * be edited together with the constants.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_status_types_irl_enum(val rawValue: String) {
  CANCELED_BY_OWNER("CANCELED_BY_OWNER"),
  CANCELED_DISPUTE("CANCELED_DISPUTE"),
  CANCELED_THROUGH_API("CANCELED_THROUGH_API"),
  CANCELED_TIMEOUT("CANCELED_TIMEOUT"),
  CLOSED("CLOSED"),
  CLOSED_TIE("CLOSED_TIE"),
  CONFIRMED("CONFIRMED"),
  OPEN("OPEN"),
  PENDING_OUTCOMES("PENDING_OUTCOMES"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contest_status_types_irl_enum",
      listOf("CANCELED_BY_OWNER", "CANCELED_DISPUTE", "CANCELED_THROUGH_API", "CANCELED_TIMEOUT",
          "CLOSED", "CLOSED_TIE", "CONFIRMED", "OPEN", "PENDING_OUTCOMES")
    )

    /**
     * Matching compares rawValue exactly, so "PENDING_OUTCOMES" matches but "pending_outcomes"
     * returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contest_status_types_irl_enum {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contest_status_types_irl_enum> = arrayOf(CANCELED_BY_OWNER,
        CANCELED_DISPUTE, CANCELED_THROUGH_API, CANCELED_TIMEOUT, CLOSED, CLOSED_TIE, CONFIRMED,
        OPEN, PENDING_OUTCOMES)
  }
}
