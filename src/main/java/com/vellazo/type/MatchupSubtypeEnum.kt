/*
 * Maps the subtype strings FREE_FOR_ALL and GROUP_VS_GROUP to enum constants, falling back to
 * UNKNOWN__ for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class MatchupSubtypeEnum(
  val rawValue: String,
) {
  FREE_FOR_ALL("FREE_FOR_ALL"),
  GROUP_VS_GROUP("GROUP_VS_GROUP"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "MatchupSubtypeEnum",
      values = listOf("FREE_FOR_ALL", "GROUP_VS_GROUP")
    )

    /**
     * Matching is exact and case-sensitive, so any other string, such as "free_for_all", yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Leaves out UNKNOWN__, so it matches the names listed in type.
     */
    fun knownValues(): Array<MatchupSubtypeEnum> = arrayOf(
      FREE_FOR_ALL,
      GROUP_VS_GROUP,
    )
  }
}
