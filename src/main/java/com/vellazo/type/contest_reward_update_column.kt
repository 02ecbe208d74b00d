/*
 * Apollo enum with no schema values: UNKNOWN__ is its only constant, and type and knownValues list
 * none.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class contest_reward_update_column(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "contest_reward_update_column",
      listOf()
    )

    /**
     * Every input string resolves to UNKNOWN__, for example "id".
     */
    fun safeValueOf(rawValue: String): contest_reward_update_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<contest_reward_update_column> = arrayOf()
  }
}
