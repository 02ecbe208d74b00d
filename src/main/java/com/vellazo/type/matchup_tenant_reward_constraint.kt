/*
 * Enum whose only constant is UNKNOWN__; its EnumType has an empty value list, and knownValues
 * returns an empty array.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_tenant_reward_constraint(
  val rawValue: String
) {
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "matchup_tenant_reward_constraint",
      listOf()
    )

    /**
     * Every input string, including "UNKNOWN__" itself, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_tenant_reward_constraint = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<matchup_tenant_reward_constraint> = arrayOf()
  }
}
