/*
 * Models the GraphQL enum matchup_locations_constraint as Kotlin constants keyed by their raw
 * strings, with UNKNOWN__ as the catch-all for any string the list lacks.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_locations_constraint(
        val rawValue: String
) {
    
    matchup_locations_matchup_id_location_id_key("matchup_locations_matchup_id_location_id_key"),
    
    matchup_locations_pkey("matchup_locations_pkey"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType =
                EnumType(name="matchup_locations_constraint", values=listOf("matchup_locations_matchup_id_location_id_key", "matchup_locations_pkey"))
        
        /**
         * Exact, case-sensitive scan, so "MATCHUP_LOCATIONS_PKEY" yields UNKNOWN__ rather than
         * throwing.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
