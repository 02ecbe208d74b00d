/*
 * Mirrors the GraphQL enum tenant_constraint: three known constraint names, tenant_area_code_key,
 * tenant_name_key and tenant_pkey, plus UNKNOWN__ for any other raw string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_constraint(
  val rawValue: String
) {
  tenant_area_code_key("tenant_area_code_key"),
  tenant_name_key("tenant_name_key"),
  tenant_pkey("tenant_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "tenant_constraint",
      values = listOf("tenant_area_code_key", "tenant_name_key", "tenant_pkey")
    )

    fun safeValueOf(rawValue: String): tenant_constraint = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Returns the three known constants in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<tenant_constraint> = arrayOf(
        tenant_area_code_key,
        tenant_name_key,
        tenant_pkey)
  }
}
