/*
 * Maps contest status strings from GraphQL onto Kotlin enum constants, with a fallback constant
 * for strings this client does not recognise.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ContestStatusTypeEnum(
  val rawValue: String
) {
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

  /**
   * Returned by safeValueOf for raw values that match no known enum value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the ten real statuses and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      name = "ContestStatusTypeEnum",
      values = listOf("CANCELED_BY_OWNER", "CANCELED_GAME_CANCELED", "CANCELED_NOT_ACCEPTED",
          "CANCELED_PLAYER_INACTIVE", "CLOSED", "CLOSED_TIE", "CONFIRMED", "DISPUTE", "LOCKED", "OPEN")
    )

    /**
     * Scans values() in order, so a raw string such as "PAUSED" matches nothing and yields
     * UNKNOWN__ rather than throwing the way valueOf would.
     */
    fun safeValueOf(rawValue: String): ContestStatusTypeEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Returns the ten known constants without UNKNOWN__, in the same order as the type's value
     * list.
     */
    fun knownValues(): Array<ContestStatusTypeEnum> = arrayOf(CANCELED_BY_OWNER,
        CANCELED_GAME_CANCELED, CANCELED_NOT_ACCEPTED, CANCELED_PLAYER_INACTIVE, CLOSED, CLOSED_TIE,
        CONFIRMED, DISPUTE, LOCKED, OPEN)
  }
}
