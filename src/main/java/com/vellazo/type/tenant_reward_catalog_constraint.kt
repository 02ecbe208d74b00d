/*
 * Holds the two constraint names this GraphQL enum accepts, and each constant carries its exact
 * raw string for sending and matching.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_reward_catalog_constraint(val rawValue: String) {
  tenant_reward_catalog_pkey("tenant_reward_catalog_pkey"),
  tenant_reward_catalog_tenant_id_id_key("tenant_reward_catalog_tenant_id_id_key"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("tenant_reward_catalog_constraint",
        listOf("tenant_reward_catalog_pkey", "tenant_reward_catalog_tenant_id_id_key"))

    fun safeValueOf(rawValue: String): tenant_reward_catalog_constraint =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the two real constraints in declaration order without UNKNOWN__, and it must stay in
     * step with the constants and the type list.
     */
    fun knownValues(): Array<tenant_reward_catalog_constraint> = arrayOf(
        tenant_reward_catalog_pkey,
        tenant_reward_catalog_tenant_id_id_key
    )
  }
}
