/*
 * Wraps the three constraint names of this GraphQL enum: raw strings come in through safeValueOf
 * and go out through rawValue, and the type list and knownValues name the same three.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_reward_code_pool_constraint(val rawValue: String) {
  idx_reward_code_pool_unique_code("idx_reward_code_pool_unique_code"),
  idx_reward_code_pool_unique_url("idx_reward_code_pool_unique_url"),
  tenant_reward_code_pool_pkey("tenant_reward_code_pool_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("tenant_reward_code_pool_constraint",
        listOf("idx_reward_code_pool_unique_code", "idx_reward_code_pool_unique_url",
        "tenant_reward_code_pool_pkey"))

    /**
     * Searches all four constants in order, so "tenant_reward_code_pool_pkey" returns that
     * constant while a misspelt or unlisted name returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): tenant_reward_code_pool_constraint =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<tenant_reward_code_pool_constraint> = arrayOf(
        idx_reward_code_pool_unique_code,
        idx_reward_code_pool_unique_url,
        tenant_reward_code_pool_pkey
    )
  }
}
