/*
 * Lists the selectable columns of matchup_locations as GraphQL enum constants; raw strings are
 * parsed through safeValueOf, and knownValues gives every constant except the fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_locations_select_column(
        val rawValue: String
) {
    
    created_at("created_at"),
    
    id("id"),
    
    location_id("location_id"),
    
    matchup_id("matchup_id"),
    
    updated_at("updated_at"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * Names only the five real columns; UNKNOWN__ is left out because it is not part of the
         * GraphQL enum.
         */
        val type: EnumType =
                EnumType(name="matchup_locations_select_column", values=listOf("created_at", "id", "location_id", "matchup_id", "updated_at"))
        
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
