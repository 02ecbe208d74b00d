/*
 * Mirrors the select-column enum for the columns of matchup_participant_group_score_details that
 * an update may write, under its own GraphQL type name, with the same eleven constants and the
 * same UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_score_details_update_column(
        val rawValue: String
) {
    
    attempt("attempt"),
    
    charge_buy_in("charge_buy_in"),
    
    created_at("created_at"),
    
    display_score_override("display_score_override"),
    
    group_id("group_id"),
    
    previous_known_position("previous_known_position"),
    
    score("score"),
    
    score_metadata("score_metadata"),
    
    updated_at("updated_at"),
    
    user_finished_at("user_finished_at"),
    
    user_viewed_at("user_viewed_at"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        /**
         * Holds only the eleven real column names; UNKNOWN__ is a client-side fallback and stays
         * out of the GraphQL type.
         */
        val type: EnumType =
                EnumType(name="matchup_participant_group_score_details_update_column", values=listOf("attempt", "charge_buy_in", "created_at", "display_score_override",
                "group_id", "previous_known_position", "score", "score_metadata", "updated_at", "user_finished_at",
                "user_viewed_at"))
        
        fun safeValueOf(rawValue: String) = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
        
        /**
         * Comparison is against UNKNOWN__ alone, so the result keeps declaration order and has
         * eleven entries.
         */
        fun knownValues() = values().filterNot {
            it == UNKNOWN__
        }.toTypedArray()
    }
}
