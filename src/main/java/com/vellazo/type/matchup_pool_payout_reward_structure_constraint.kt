/*
 * Maps the four raw values of the GraphQL enum matchup_pool_payout_reward_structure_constraint to
 * Kotlin constants. safeValueOf decodes a string by scanning values() for a matching rawValue, and
 * knownValues returns the four schema values. The type field lists the same strings in the same
 * order for the Apollo runtime.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_payout_reward_structure_constraint(val rawValue: String) {
  matchup_pool_payout_reward_structure_cash_place_key("matchup_pool_payout_reward_structure_cash_place_key"),
  matchup_pool_payout_reward_structure_catalog_place_key("matchup_pool_payout_reward_structure_catalog_place_key"),
  matchup_pool_payout_reward_structure_id_key("matchup_pool_payout_reward_structure_id_key"),
  matchup_pool_payout_reward_structure_pkey("matchup_pool_payout_reward_structure_pkey"),
  /**
   * This entry is not in the type's value list and is returned only by safeValueOf for unmatched
   * strings.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_pool_payout_reward_structure_constraint",
      listOf(
        "matchup_pool_payout_reward_structure_cash_place_key",
        "matchup_pool_payout_reward_structure_catalog_place_key",
        "matchup_pool_payout_reward_structure_id_key",
        "matchup_pool_payout_reward_structure_pkey"
      )
    )

    /**
     * For example, "matchup_pool_payout_reward_structure_pkey" returns the pkey entry, and any
     * other spelling returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_pool_payout_reward_structure_constraint {
      for (__item in matchup_pool_payout_reward_structure_constraint.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<matchup_pool_payout_reward_structure_constraint> = arrayOf(
      matchup_pool_payout_reward_structure_cash_place_key,
      matchup_pool_payout_reward_structure_catalog_place_key,
      matchup_pool_payout_reward_structure_id_key,
      matchup_pool_payout_reward_structure_pkey
    )
  }
}
