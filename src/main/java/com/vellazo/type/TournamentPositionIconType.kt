package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * The tournament position icon type
 */
enum class TournamentPositionIconType(val rawValue: String) {
  /**
   * The first place position
   */
  FIRST_PLACE("FIRST_PLACE"),
  /**
   * A special tournament position with no rewards
   */
  POSITION_WITHOUT_REWARD("POSITION_WITHOUT_REWARD"),
  /**
   * A special tournament position with rewards
   */
  POSITION_WITH_REWARD("POSITION_WITH_REWARD"),
  /**
   * The second place position
   */
  SECOND_PLACE("SECOND_PLACE"),
  /**
   * The third place position
   */
  THIRD_PLACE("THIRD_PLACE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists every constant except UNKNOWN__.
     */
    val type: EnumType = EnumType("TournamentPositionIconType", listOf("FIRST_PLACE",
        "POSITION_WITHOUT_REWARD", "POSITION_WITH_REWARD", "SECOND_PLACE", "THIRD_PLACE"))

    /**
     * Unmatched strings, including case variants like "first_place", give UNKNOWN__ instead of
     * throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): TournamentPositionIconType {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * Every constant but UNKNOWN__, in declaration order, matching the names in type.
     */
    fun knownValues(): Array<TournamentPositionIconType> {
      return arrayOf(
      FIRST_PLACE,
      POSITION_WITHOUT_REWARD,
      POSITION_WITH_REWARD,
      SECOND_PLACE,
      THIRD_PLACE
      )
    }
  }
}
