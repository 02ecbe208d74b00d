/*
 * Enum of six reward types plus the UNKNOWN__ fallback; type and knownValues list the same six in
 * the same order, and neither includes UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_reward_type_enum(
  val rawValue: String
) {
  POOL_CASH_REWARD("POOL_CASH_REWARD"),
  POOL_TENANT_REWARD("POOL_TENANT_REWARD"),
  TENANT_REWARD("TENANT_REWARD"),
  POOL_TOURNAMENT_CASH_FIXED_REWARD("POOL_TOURNAMENT_CASH_FIXED_REWARD"),
  POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD("POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD"),
  POOL_TOURNAMENT_NO_REWARD("POOL_TOURNAMENT_NO_REWARD"),
  /**
   * Fallback for any string the six constants above do not match.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "matchup_reward_type_enum",
      listOf("POOL_CASH_REWARD", "POOL_TENANT_REWARD", "TENANT_REWARD", "POOL_TOURNAMENT_CASH_FIXED_REWARD", "POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD", "POOL_TOURNAMENT_NO_REWARD")
    )

    /**
     * Exact, case-sensitive match on rawValue: "TENANT_REWARD" gives TENANT_REWARD, while
     * "tenant_reward" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_reward_type_enum = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    fun knownValues(): Array<matchup_reward_type_enum> = arrayOf(POOL_CASH_REWARD, POOL_TENANT_REWARD, TENANT_REWARD, POOL_TOURNAMENT_CASH_FIXED_REWARD, POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD, POOL_TOURNAMENT_NO_REWARD)
  }
}
