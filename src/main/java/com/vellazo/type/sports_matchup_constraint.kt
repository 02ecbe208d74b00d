package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "sports_matchup"
 * @param rawValue a String value representing [com.vellazo.type.sports_matchup_constraint]
 */
enum class sports_matchup_constraint(val rawValue: String) {
    sports_matchup_pkey("sports_matchup_pkey"),
    /**
     * Left out of type's list and knownValues, though a raw "UNKNOWN__" still maps here through
     * safeValueOf.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_matchup_constraint", listOf(
                "sports_matchup_pkey"
            )
        )

        /**
         * Scans all entries on each call; an unmatched string gives UNKNOWN__ instead of an
         * exception.
         */
        fun safeValueOf(rawValue: String): sports_matchup_constraint =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_matchup_constraint>
         */
        fun knownValues(): Array<sports_matchup_constraint> =
            arrayOf(
                sports_matchup_constraint.sports_matchup_pkey
            )
    }
}
