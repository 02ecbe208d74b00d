/*
 * Wraps the GraphQL enum kyc_verification_types_constraint, whose only schema value is
 * kyc_verification_types_pkey, with UNKNOWN__ as the result of safeValueOf for any other string.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class kyc_verification_types_constraint(val rawValue: String) {
  kyc_verification_types_pkey("kyc_verification_types_pkey"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds one entry against two Kotlin constants; knownValues likewise returns only the real
     * one.
     */
    val type: EnumType = EnumType(
          name = "kyc_verification_types_constraint",
          values =
          listOf(
              "kyc_verification_types_pkey"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): kyc_verification_types_constraint =
        values().find { it.rawValue == rawValue } ?: kyc_verification_types_constraint.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          kyc_verification_types_pkey
    )
  }
}
