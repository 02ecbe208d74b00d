/*
 * Maps the single GraphQL enum value "value" to a Kotlin constant, with UNKNOWN__ catching any
 * string the client does not recognise.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class kyc_verification_types_update_column(val rawValue: String) {
    /**
     * column name
     */
    `value`("value"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "kyc_verification_types_update_column",
            listOf("value")
        )

        /**
         * Matches rawValue exactly and case-sensitively; any other string, including an empty one,
         * yields UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): kyc_verification_types_update_column {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        fun knownValues(): Array<kyc_verification_types_update_column> = arrayOf(value)
    }
}
