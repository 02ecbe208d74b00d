/*
 * Mirrors the GraphQL update_column enum for matchup_pool_tournament_details as twenty-six Kotlin
 * constants plus an UNKNOWN__ fallback, each constant carrying its wire string in rawValue.
 * Parsing goes through safeValueOf, which never throws. Serializing reads rawValue. The
 * companion's type descriptor and knownValues both list exactly the twenty-six schema strings in
 * declaration order. Nothing here is mutable, so any thread can share these constants.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue, not the enum name, is what the GraphQL layer expects. The two match for every constant
 * except type_ and UNKNOWN__.
 */
enum class matchup_pool_tournament_details_update_column(val rawValue: String) {
    approved_by("approved_by"),
    approved_on("approved_on"),
    buy_in_amount("buy_in_amount"),
    created_at("created_at"),
    description("description"),
    fee("fee"),
    game_id("game_id"),
    how_to_win_instructions("how_to_win_instructions"),
    icon_url("icon_url"),
    location_id("location_id"),
    matchup_id("matchup_id"),
    max_attempts("max_attempts"),
    metadata("metadata"),
    min_payout_amount("min_payout_amount"),
    omit_attempt_completed_check("omit_attempt_completed_check"),
    payment_structure("payment_structure"),
    payment_structure_label_description("payment_structure_label_description"),
    payment_structure_label_title("payment_structure_label_title"),
    pinned_order("pinned_order"),
    private_code("private_code"),
    score_display_multiplier("score_display_multiplier"),
    tenant_id("tenant_id"),
    terms_id("terms_id"),
    title("title"),
    /**
     * Suffixed name with wire string "type": safeValueOf("type") returns this constant, and
     * safeValueOf("type_") returns UNKNOWN__.
     */
    type_("type"),
    updated_at("updated_at"),
    /**
     * Stands in for column names the server may send that this build does not know. It must stay
     * last and stay out of the known lists, or it could be sent back as if it were a real column.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Descriptor listing only the schema's strings, in the same order as the entries. Keep it
         * in step with the entries and with knownValues when columns change.
         */
        val type: EnumType = EnumType(
            name = "matchup_pool_tournament_details_update_column",
            values = listOf("approved_by", "approved_on", "buy_in_amount", "created_at", "description", "fee",
                "game_id", "how_to_win_instructions", "icon_url", "location_id", "matchup_id", "max_attempts",
                "metadata", "min_payout_amount", "omit_attempt_completed_check", "payment_structure",
                "payment_structure_label_description", "payment_structure_label_title", "pinned_order",
                "private_code", "score_display_multiplier", "tenant_id", "terms_id", "title", "type", "updated_at")
        )

        /**
         * values() builds a fresh array on each call and is searched front to back with exact
         * string equality. A lookup of "updated_at" checks all twenty-six earlier known constants
         * before matching, and a miss scans all twenty-seven before returning UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) =
            matchup_pool_tournament_details_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Built by hand rather than by filtering values(), so a constant added to the entries but
         * not here is silently left out of this array.
         */
        fun knownValues() = arrayOf(
            matchup_pool_tournament_details_update_column.approved_by,
            matchup_pool_tournament_details_update_column.approved_on,
            matchup_pool_tournament_details_update_column.buy_in_amount,
            matchup_pool_tournament_details_update_column.created_at,
            matchup_pool_tournament_details_update_column.description,
            matchup_pool_tournament_details_update_column.fee,
            matchup_pool_tournament_details_update_column.game_id,
            matchup_pool_tournament_details_update_column.how_to_win_instructions,
            matchup_pool_tournament_details_update_column.icon_url,
            matchup_pool_tournament_details_update_column.location_id,
            matchup_pool_tournament_details_update_column.matchup_id,
            matchup_pool_tournament_details_update_column.max_attempts,
            matchup_pool_tournament_details_update_column.metadata,
            matchup_pool_tournament_details_update_column.min_payout_amount,
            matchup_pool_tournament_details_update_column.omit_attempt_completed_check,
            matchup_pool_tournament_details_update_column.payment_structure,
            matchup_pool_tournament_details_update_column.payment_structure_label_description,
            matchup_pool_tournament_details_update_column.payment_structure_label_title,
            matchup_pool_tournament_details_update_column.pinned_order,
            matchup_pool_tournament_details_update_column.private_code,
            matchup_pool_tournament_details_update_column.score_display_multiplier,
            matchup_pool_tournament_details_update_column.tenant_id,
            matchup_pool_tournament_details_update_column.terms_id,
            matchup_pool_tournament_details_update_column.title,
            matchup_pool_tournament_details_update_column.type_,
            matchup_pool_tournament_details_update_column.updated_at
        )
    }
}
