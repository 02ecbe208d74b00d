/*
 * Maps the four schedule-status strings of the GraphQL schema to constants, with UNKNOWN__ as the
 * decode fallback for strings outside that set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class ScheduleStatusTypeEnum(val rawValue: String) {
  CANCELED(rawValue = "CANCELED"),
  COMPLETED(rawValue = "COMPLETED"),
  IN_PROGRESS(rawValue = "IN_PROGRESS"),
  PENDING(rawValue = "PENDING"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "ScheduleStatusTypeEnum",
      values = listOf("CANCELED", "COMPLETED", "IN_PROGRESS", "PENDING")
    )

    @Suppress("NAME_SHADOWING")
    fun safeValueOf(rawValue: String): ScheduleStatusTypeEnum =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Lists only the four schema values and leaves out UNKNOWN__, matching the values given to the
     * EnumType above.
     */
    @Suppress("NAME_SHADOWING")
    fun knownValues(): Array<ScheduleStatusTypeEnum> = arrayOf(
      CANCELED,
      COMPLETED,
      IN_PROGRESS,
      PENDING
    )
  }
}
