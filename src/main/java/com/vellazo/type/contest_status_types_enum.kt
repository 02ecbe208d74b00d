/*
 * Maps contest status strings to enum constants, falling back to UNKNOWN__ for any string not
 * listed, and exposes the ten known names as an Apollo EnumType. Adding a status means editing the
 * constants, the type list and knownValues together.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_status_types_enum(val rawValue: String) {
  CANCELED_BY_OWNER("CANCELED_BY_OWNER"),
  CANCELED_GAME_CANCELED("CANCELED_GAME_CANCELED"),
  CANCELED_NOT_ACCEPTED("CANCELED_NOT_ACCEPTED"),
  CANCELED_PLAYER_INACTIVE("CANCELED_PLAYER_INACTIVE"),
  CLOSED("CLOSED"),
  CLOSED_TIE("CLOSED_TIE"),
  CONFIRMED("CONFIRMED"),
  DISPUTE("DISPUTE"),
  LOCKED("LOCKED"),
  OPEN("OPEN"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "contest_status_types_enum",
      listOf("CANCELED_BY_OWNER", "CANCELED_GAME_CANCELED", "CANCELED_NOT_ACCEPTED",
          "CANCELED_PLAYER_INACTIVE", "CLOSED", "CLOSED_TIE", "CONFIRMED", "DISPUTE", "LOCKED",
          "OPEN")
    )

    /**
     * This is a case-sensitive linear search, so "Closed" yields UNKNOWN__, and so does the
     * literal "UNKNOWN__".
     */
    fun safeValueOf(rawValue: String): contest_status_types_enum {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    fun knownValues(): Array<contest_status_types_enum> = arrayOf(CANCELED_BY_OWNER,
        CANCELED_GAME_CANCELED, CANCELED_NOT_ACCEPTED, CANCELED_PLAYER_INACTIVE, CLOSED,
        CLOSED_TIE, CONFIRMED, DISPUTE, LOCKED, OPEN)
  }
}
