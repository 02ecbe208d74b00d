/*
 * Maps transaction status strings to Kotlin constants; safeValueOf turns any string that matches
 * no rawValue into UNKNOWN__ instead of throwing.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class transaction_status_types_enum(val rawValue: String) {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    VOIDED("VOIDED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
;
    companion object {
        val type: EnumType = EnumType("transaction_status_types_enum", listOf("COMPLETED", "FAILED", "PENDING", "VOIDED"))

        fun safeValueOf(rawValue: String): transaction_status_types_enum {
          for (safeEnumValue in values()) {
            if (safeEnumValue.rawValue == rawValue) return safeEnumValue
          }
          return UNKNOWN__
        }

        /**
         * Leaves out UNKNOWN__, so it holds the same four names as type's list; a new status must
         * be added to both.
         */
        fun knownValues(): Array<transaction_status_types_enum> {
          return arrayOf(COMPLETED, FAILED, PENDING, VOIDED)
        }
    }
}
