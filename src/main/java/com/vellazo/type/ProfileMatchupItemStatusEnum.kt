/*
 * Maps the schema's five matchup item status strings to constants, plus UNKNOWN__ as a catch-all
 * for strings not listed here. The companion holds the schema type descriptor and two lookup
 * helpers.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ProfileMatchupItemStatusEnum(
  val rawValue: String,
) {
  CANCELED("CANCELED"),
  IN_PROGRESS("IN_PROGRESS"),
  PENDING("PENDING"),
  RESULTS("RESULTS"),
  UPCOMING("UPCOMING"),
  /**
   * An enum value that is unknown to this version of the schema.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The descriptor lists only the five schema values; UNKNOWN__ is left out.
     */
    public val type: EnumType = EnumType(
      name = "ProfileMatchupItemStatusEnum",
      values = listOf(
        "CANCELED",
        "IN_PROGRESS",
        "PENDING",
        "RESULTS",
        "UPCOMING"
      )
    )

    /**
     * Case-sensitive scan of values(): "RESULTS" gives RESULTS, while "results" or a newly added
     * server value falls back to UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): ProfileMatchupItemStatusEnum = ProfileMatchupItemStatusEnum.values().firstOrNull { it.rawValue == rawValue } ?: ProfileMatchupItemStatusEnum.UNKNOWN__

    public fun knownValues(): Array<ProfileMatchupItemStatusEnum> = arrayOf(
      ProfileMatchupItemStatusEnum.CANCELED,
      ProfileMatchupItemStatusEnum.IN_PROGRESS,
      ProfileMatchupItemStatusEnum.PENDING,
      ProfileMatchupItemStatusEnum.RESULTS,
      ProfileMatchupItemStatusEnum.UPCOMING
    )
  }
}
