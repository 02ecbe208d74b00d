/*
 * Wraps the single constraint of matchup_participant_group_score_details, so knownValues returns a
 * one-element array and every other string resolves to UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_score_details_constraint(
        val rawValue: String
) {
    
    matchup_participant_group_score_details_pkey("matchup_participant_group_score_details_pkey"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * The EnumType carries the GraphQL name and the one known value, omitting UNKNOWN__.
         */
        val type: EnumType =
                EnumType(name="matchup_participant_group_score_details_constraint", values=listOf("matchup_participant_group_score_details_pkey"))
        
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
