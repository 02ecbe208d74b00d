/*
 * Mirrors the constraint names of this GraphQL enum as Kotlin constants, and lookup by raw name
 * falls back to UNKNOWN__ instead of failing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_integration_responses_constraint(val rawValue: String) {
  tenant_integration_responses_pkey("tenant_integration_responses_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the real raw name and leaves out UNKNOWN__, so the schema type holds just the one
     * constraint.
     */
    val type: EnumType = EnumType("tenant_integration_responses_constraint",
        listOf("tenant_integration_responses_pkey"))

    fun safeValueOf(rawValue: String): tenant_integration_responses_constraint =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<tenant_integration_responses_constraint> = arrayOf(
        tenant_integration_responses_pkey
    )
  }
}
