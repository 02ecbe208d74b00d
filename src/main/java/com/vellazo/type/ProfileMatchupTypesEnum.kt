/*
 * Maps the three matchup type strings GAMES, SPORTS and TOURNAMENTS to constants, with UNKNOWN__
 * as the fallback for anything else.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ProfileMatchupTypesEnum(
  val rawValue: String,
) {
  GAMES("GAMES"),
  SPORTS("SPORTS"),
  TOURNAMENTS("TOURNAMENTS"),
  /**
   * An enum value that is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ProfileMatchupTypesEnum",
      values = listOf(
        "GAMES",
        "SPORTS",
        "TOURNAMENTS"
      )
    )

    /**
     * Compares rawValue exactly, so "Games" or a newly added server value returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProfileMatchupTypesEnum = ProfileMatchupTypesEnum.values().firstOrNull { it.rawValue == rawValue } ?: ProfileMatchupTypesEnum.UNKNOWN__

    /**
     * Keep in step with type's list when adding a value.
     */
    public fun knownValues(): Array<ProfileMatchupTypesEnum> = arrayOf(
      ProfileMatchupTypesEnum.GAMES,
      ProfileMatchupTypesEnum.SPORTS,
      ProfileMatchupTypesEnum.TOURNAMENTS
    )
  }
}
