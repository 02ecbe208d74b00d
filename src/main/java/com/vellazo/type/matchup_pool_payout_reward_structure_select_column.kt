/*
 * Maps the GraphQL enum of matchup_pool_payout_reward_structure select columns to Kotlin
 * constants, each holding its exact wire string in rawValue. Incoming strings go through
 * safeValueOf, which falls back to UNKNOWN__ instead of throwing. knownValues and the type
 * descriptor both list only the twelve schema values and leave the fallback out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_payout_reward_structure_select_column(val rawValue: String) {
    catalog_reward_id("catalog_reward_id"),
    claimed_at("claimed_at"),
    id("id"),
    matchup_id("matchup_id"),
    participant_group_id("participant_group_id"),
    place("place"),
    place_override("place_override"),
    reward_pool_entry_id("reward_pool_entry_id"),
    tenant_reward_id("tenant_reward_id"),
    /**
     * The constant name differs from its wire string: safeValueOf("type") returns type_, so
     * convert through rawValue and never through name.
     */
    type_("type"),
    `value`("value"),
    viewed_at("viewed_at"),
    /**
     * Catch-all for strings the schema does not list. It is absent from type.values and
     * knownValues, yet safeValueOf("UNKNOWN__") still returns it, because the scan covers every
     * constant.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "matchup_pool_payout_reward_structure_select_column",
            values = listOf("catalog_reward_id", "claimed_at", "id", "matchup_id", "participant_group_id", "place",
                "place_override", "reward_pool_entry_id", "tenant_reward_id", "type", "value", "viewed_at")
        )

        /**
         * Exact, case-sensitive comparison against every constant in declaration order, so "Place"
         * yields UNKNOWN__, not place.
         */
        fun safeValueOf(rawValue: String) =
            matchup_pool_payout_reward_structure_select_column.values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__

        fun knownValues() = arrayOf(
            matchup_pool_payout_reward_structure_select_column.catalog_reward_id,
            matchup_pool_payout_reward_structure_select_column.claimed_at,
            matchup_pool_payout_reward_structure_select_column.id,
            matchup_pool_payout_reward_structure_select_column.matchup_id,
            matchup_pool_payout_reward_structure_select_column.participant_group_id,
            matchup_pool_payout_reward_structure_select_column.place,
            matchup_pool_payout_reward_structure_select_column.place_override,
            matchup_pool_payout_reward_structure_select_column.reward_pool_entry_id,
            matchup_pool_payout_reward_structure_select_column.tenant_reward_id,
            matchup_pool_payout_reward_structure_select_column.type_,
            matchup_pool_payout_reward_structure_select_column.value,
            matchup_pool_payout_reward_structure_select_column.viewed_at
        )
    }
}
