/*
 * GraphQL enum of verification procedures, with UNKNOWN__ as a fallback for values this client
 * does not list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class VerificationProcedure(
  val rawValue: String
) {
  FULL_KYC_VERIFICATION("FULL_KYC_VERIFICATION"),

  AGE_ASSURANCE_VERIFICATION("AGE_ASSURANCE_VERIFICATION"),

  /**
   * Fallback constant; it is left out of both type and knownValues, so it is never advertised as a
   * schema value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      name = "VerificationProcedure",
      listOf("FULL_KYC_VERIFICATION", "AGE_ASSURANCE_VERIFICATION")
    )

    /**
     * Scans every constant, UNKNOWN__ included, by rawValue. Any unmatched string, such as
     * "SELFIE", falls through to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): VerificationProcedure = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Returns only the schema values, in declaration order, without the fallback.
     */
    fun knownValues(): Array<VerificationProcedure> = arrayOf(FULL_KYC_VERIFICATION, AGE_ASSURANCE_VERIFICATION)
  }
}
