package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Any constraint string other than contest_shares_pkey maps to UNKNOWN__ through safeValueOf.
 */
enum class social_shares_constraint(val rawValue: String) {
    contest_shares_pkey("contest_shares_pkey"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists rawValues without UNKNOWN__, so only contest_shares_pkey appears.
         */
        val type: EnumType = EnumType(
            name = "social_shares_constraint",
            values = listOf(
                "contest_shares_pkey"
            )
        )

        /**
         * Returns the enum constant of this type with the specified rawValue string or [UNKNOWN__] if the rawValue is unknown.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
