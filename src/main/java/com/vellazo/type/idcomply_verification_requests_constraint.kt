/*
 * Wraps the GraphQL enum idcomply_verification_requests_constraint, which has one schema value,
 * idcomply_verification_requests_pkey.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class idcomply_verification_requests_constraint(val rawValue: String) {
  idcomply_verification_requests_pkey("idcomply_verification_requests_pkey"),
  /**
   * safeValueOf returns this for every string other than the one known value, including
   * "UNKNOWN__" itself, so unexpected input never raises an exception.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          name = "idcomply_verification_requests_constraint",
          values =
          listOf(
              "idcomply_verification_requests_pkey"
          )
        )

    /**
     * Create instance from raw value.
     */
    fun safeValueOf(rawValue: String): idcomply_verification_requests_constraint =
        values().find { it.rawValue == rawValue } ?: idcomply_verification_requests_constraint.UNKNOWN__

    /**
     * Return all known enum values.
     */
    fun knownValues() = arrayOf(
          idcomply_verification_requests_pkey
    )
  }
}
