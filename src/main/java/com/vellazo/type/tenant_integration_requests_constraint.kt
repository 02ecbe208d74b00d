/*
 * Maps each constraint name of this GraphQL enum to a Kotlin constant, with UNKNOWN__ catching any
 * name not listed here.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class tenant_integration_requests_constraint(val rawValue: String) {
  tenant_integration_requests_pkey("tenant_integration_requests_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("tenant_integration_requests_constraint",
        listOf("tenant_integration_requests_pkey"))

    /**
     * Scans every constant, UNKNOWN__ included, so an unlisted string such as "other_pkey" returns
     * UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): tenant_integration_requests_constraint = values().firstOrNull {
      it.rawValue == rawValue
    }
        ?: UNKNOWN__

    fun knownValues(): Array<tenant_integration_requests_constraint> = arrayOf(
        tenant_integration_requests_pkey
    )
  }
}
