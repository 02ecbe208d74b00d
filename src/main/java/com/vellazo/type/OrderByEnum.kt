/*
 * Kotlin mirror of the GraphQL OrderByEnum sort options, with UNKNOWN__ absorbing any raw value
 * not declared here.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class OrderByEnum(val rawValue: String) {
  NewestToOldest(rawValue = "NewestToOldest"),
  OpponentAtStakeHighToLow(rawValue = "OpponentAtStakeHighToLow"),
  OpponentAtStakeLowToHigh(rawValue = "OpponentAtStakeLowToHigh"),
  Recommended(rawValue = "Recommended"),
  StartingSoonest(rawValue = "StartingSoonest"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list leaves out UNKNOWN__, so it names only the five declared sort options.
     */
    val type: EnumType = EnumType(
      name = "OrderByEnum",
      values = listOf("NewestToOldest", "OpponentAtStakeHighToLow", "OpponentAtStakeLowToHigh", "Recommended",
          "StartingSoonest")
    )

    fun safeValueOf(rawValue: String): OrderByEnum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Returns the five real sort options by filtering UNKNOWN__ out of values().
     */
    fun knownValues(): Array<OrderByEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
