/*
 * Holds sports_by_tenant_pkey, the single constraint name of the sports_by_tenant table in the
 * schema enum, and falls back to UNKNOWN__ when safeValueOf meets any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *  unique or primary key constraints on table "sports_by_tenant"
 */
enum class sports_by_tenant_constraint(
  val rawValue: String,
) {
  sports_by_tenant_pkey("sports_by_tenant_pkey"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name="sports_by_tenant_constraint",

      listOf(
        "sports_by_tenant_pkey"
      )
    )

    fun safeValueOf(rawValue: String) =
    values().firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    fun knownValues() = arrayOf(
      sports_by_tenant_pkey
      )
  }
}
