/*
 * Names the two matchup_participant_group constraints as GraphQL enum constants, resolving raw
 * strings through safeValueOf and listing the real ones through knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_constraint(
        val rawValue: String
) {
    
    /**
     * Each rawValue equals its constant's name, so safeValueOf and Kotlin's valueOf agree on every
     * listed string; only valueOf throws on an unlisted one.
     */
    matchup_participant_group_id_matchup_id_key("matchup_participant_group_id_matchup_id_key"),
    
    matchup_participant_group_pkey("matchup_participant_group_pkey"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType =
                EnumType(name="matchup_participant_group_constraint", values=listOf("matchup_participant_group_id_matchup_id_key",
                "matchup_participant_group_pkey"))
        
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
