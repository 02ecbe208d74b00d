/*
 * Holds the same twelve constants and wire strings as the select-column enum, here for the
 * update_column GraphQL enum, with UNKNOWN__ as the fallback. A new schema value must be added to
 * three places: the entries, the type descriptor's values list and knownValues. safeValueOf picks
 * it up with no change, because it scans all entries.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_payout_reward_structure_update_column(val rawValue: String) {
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
     * Wire string is "type", so code that sends this column must use rawValue rather than the
     * constant's name.
     */
    type_("type"),
    `value`("value"),
    viewed_at("viewed_at"),
    /**
     * Returned for any unrecognised string. It is kept out of the descriptor and knownValues so
     * that it never counts as a real column.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "matchup_pool_payout_reward_structure_update_column",
            values = listOf("catalog_reward_id", "claimed_at", "id", "matchup_id", "participant_group_id", "place",
                "place_override", "reward_pool_entry_id", "tenant_reward_id", "type", "value", "viewed_at")
        )

        /**
         * Linear scan with no exception path: an empty string or a misspelled column simply yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) =
            matchup_pool_payout_reward_structure_update_column.values().firstOrNull { it.rawValue == rawValue } ?:
                UNKNOWN__

        fun knownValues() = arrayOf(
            matchup_pool_payout_reward_structure_update_column.catalog_reward_id,
            matchup_pool_payout_reward_structure_update_column.claimed_at,
            matchup_pool_payout_reward_structure_update_column.id,
            matchup_pool_payout_reward_structure_update_column.matchup_id,
            matchup_pool_payout_reward_structure_update_column.participant_group_id,
            matchup_pool_payout_reward_structure_update_column.place,
            matchup_pool_payout_reward_structure_update_column.place_override,
            matchup_pool_payout_reward_structure_update_column.reward_pool_entry_id,
            matchup_pool_payout_reward_structure_update_column.tenant_reward_id,
            matchup_pool_payout_reward_structure_update_column.type_,
            matchup_pool_payout_reward_structure_update_column.value,
            matchup_pool_payout_reward_structure_update_column.viewed_at
        )
    }
}
