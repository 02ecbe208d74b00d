/*
 * Maps the reward-type strings of the GraphQL schema to constants, and safeValueOf turns any
 * unrecognized string into UNKNOWN__ instead of failing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class RewardTypeEnum(val rawValue: String) {
  CASH_REWARD(rawValue = "CASH_REWARD"),
  TENANT_REWARD(rawValue = "TENANT_REWARD"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "RewardTypeEnum",
      values = listOf("CASH_REWARD", "TENANT_REWARD")
    )

    /**
     * Scans every constant by rawValue, so "TENANT_REWARD" gives TENANT_REWARD and an unlisted
     * string gives UNKNOWN__.
     */
    @Suppress("NAME_SHADOWING")
    fun safeValueOf(rawValue: String): RewardTypeEnum =
      values().find { it.rawValue == rawValue } ?: UNKNOWN__

    @Suppress("NAME_SHADOWING")
    fun knownValues(): Array<RewardTypeEnum> = arrayOf(
      CASH_REWARD,
      TENANT_REWARD
    )
  }
}
