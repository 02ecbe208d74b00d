package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "sports"
 * @param rawValue a String value representing [com.vellazo.type.sports_constraint]
 */
enum class sports_constraint(val rawValue: String) {
    sports_display_name_key("sports_display_name_key"),
    sports_pkey("sports_pkey"),
    /**
     * Fallback only. It is left out of type's list and knownValues, so those hold two names while
     * values() holds three.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_constraint", listOf(
                "sports_display_name_key",
                "sports_pkey"
            )
        )

        /**
         * Exact, case-sensitive match on rawValue; any other string yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): sports_constraint =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_constraint>
         */
        fun knownValues(): Array<sports_constraint> =
            arrayOf(
                sports_constraint.sports_display_name_key,
                sports_constraint.sports_pkey
            )
    }
}
