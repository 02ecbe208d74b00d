package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enumeration of all the valid kyc verification types.
 */
enum class kyc_verification_types_enum(val rawValue: String) {
  /**
   * Raw values are uppercase and safeValueOf is case-sensitive, so "auto" maps to UNKNOWN__, not
   * AUTO.
   */
  AUTO("AUTO"),
  DATA("DATA"),
  MANUAL("MANUAL"),
  SCAN("SCAN"),
  /**
   * Fallback for unmatched strings; it is absent from type and knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Must list the same four values as knownValues.
     */
    val type: EnumType = EnumType(
          name = "kyc_verification_types_enum",
          values =
          listOf(
              "AUTO",
              "DATA",
              "MANUAL",
              "SCAN"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): kyc_verification_types_enum =
        values().find { it.rawValue == rawValue } ?: kyc_verification_types_enum.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          AUTO,
          DATA,
          MANUAL,
          SCAN
    )
  }
}
