/*
 * Maps four matchup status strings to constants, with UNKNOWN__ catching anything else; unlike the
 * item status enum, there is no CANCELED.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ProfileMatchupStatusEnum(
  val rawValue: String,
) {
  IN_PROGRESS("IN_PROGRESS"),
  PENDING("PENDING"),
  RESULTS("RESULTS"),
  UPCOMING("UPCOMING"),
  /**
   * An enum value that is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType(
      name = "ProfileMatchupStatusEnum",
      values = listOf(
        "IN_PROGRESS",
        "PENDING",
        "RESULTS",
        "UPCOMING"
      )
    )

    /**
     * Exact-match lookup that never throws: "CANCELED" is not listed here, so it yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ProfileMatchupStatusEnum = ProfileMatchupStatusEnum.values().firstOrNull { it.rawValue == rawValue } ?: ProfileMatchupStatusEnum.UNKNOWN__

    /**
     * Returns the four listed constants without UNKNOWN__, matching type's values.
     */
    public fun knownValues(): Array<ProfileMatchupStatusEnum> = arrayOf(
      ProfileMatchupStatusEnum.IN_PROGRESS,
      ProfileMatchupStatusEnum.PENDING,
      ProfileMatchupStatusEnum.RESULTS,
      ProfileMatchupStatusEnum.UPCOMING
    )
  }
}
