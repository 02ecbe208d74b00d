/*
 * Same shape for the columns of matchup_locations that an update may write; the constant set
 * matches the select-column enum but sits under a distinct GraphQL type name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_locations_update_column(
        val rawValue: String
) {
    
    created_at("created_at"),
    
    id("id"),
    
    location_id("location_id"),
    
    matchup_id("matchup_id"),
    
    updated_at("updated_at"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType =
                EnumType(name="matchup_locations_update_column", values=listOf("created_at", "id", "location_id", "matchup_id", "updated_at"))
        
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        /**
         * Builds a fresh array on each call, holding every constant except UNKNOWN__ in
         * declaration order.
         */
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
