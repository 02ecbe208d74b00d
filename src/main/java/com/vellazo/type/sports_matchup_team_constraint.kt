package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * unique or primary key constraints on table "sports_matchup_team"
 * @param rawValue a String value representing [com.vellazo.type.sports_matchup_team_constraint]
 */
enum class sports_matchup_team_constraint(val rawValue: String) {
    /**
     * This is the only real constraint, so knownValues has one element while values() has two.
     */
    sports_matchup_team_pkey("sports_matchup_team_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_matchup_team_constraint", listOf(
                "sports_matchup_team_pkey"
            )
        )

        /**
         * "sports_matchup_team_pkey" returns the entry above; any other text, including a
         * different case, returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): sports_matchup_team_constraint =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_matchup_team_constraint>
         */
        fun knownValues(): Array<sports_matchup_team_constraint> =
            arrayOf(
                sports_matchup_team_constraint.sports_matchup_team_pkey
            )
    }
}
