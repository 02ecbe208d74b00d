/*
 * Holds the three matchup outcomes, LOSS, TIE and WIN, plus UNKNOWN__ for any outcome string this
 * enum does not list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_outcome_status_enum(
        val rawValue: String
) {
    
    LOSS("LOSS"),
    
    TIE("TIE"),
    
    WIN("WIN"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType =
                EnumType(name="matchup_outcome_status_enum", values=listOf("LOSS", "TIE", "WIN"))
        
        /**
         * A lookup that never throws: "win" in lower case finds no match and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
