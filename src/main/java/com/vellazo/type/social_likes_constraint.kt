package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * An unmatched constraint string maps to UNKNOWN__ through safeValueOf rather than throwing.
 */
enum class social_likes_constraint(val rawValue: String) {
    likes_pkey("likes_pkey"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "social_likes_constraint",
            values = listOf(
                "likes_pkey"
            )
        )

        /**
         * Returns the enum constant of this type with the specified rawValue string or [UNKNOWN__] if the rawValue is unknown.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Drops UNKNOWN__, so this returns just likes_pkey.
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
