/*
 * Represents the update columns of sports_matchup as enum constants whose rawValue equals the
 * column name. Lookups go through safeValueOf, which compares the input with every constant's
 * rawValue. The companion's EnumType and knownValues repeat the eleven real columns in the same
 * order and omit UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "sports_matchup"
 * @param rawValue a String value representing [com.vellazo.type.sports_matchup_update_column]
 */
enum class sports_matchup_update_column(val rawValue: String) {
    created_at("created_at"),
    created_by_user_id("created_by_user_id"),
    id("id"),
    is_archive("is_archive"),
    is_live("is_live"),
    is_public("is_public"),
    spread("spread"),
    start_interval("start_interval"),
    status("status"),
    updated_at("updated_at"),
    wager_amount("wager_amount"),
    /**
     * This is the catch-all constant, and its own rawValue is "UNKNOWN__". So
     * safeValueOf("UNKNOWN__") and safeValueOf of any unlisted name both return it.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_matchup_update_column", listOf(
                "created_at",
                "created_by_user_id",
                "id",
                "is_archive",
                "is_live",
                "is_public",
                "spread",
                "start_interval",
                "status",
                "updated_at",
                "wager_amount"
            )
        )

        /**
         * This is a linear search over values(). For example, "is_live" yields is_live, while
         * "IS_LIVE" fails the exact comparison and yields UNKNOWN__ instead of throwing as valueOf
         * would.
         */
        fun safeValueOf(rawValue: String): sports_matchup_update_column =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_matchup_update_column>
         */
        fun knownValues(): Array<sports_matchup_update_column> =
            arrayOf(
                sports_matchup_update_column.created_at,
                sports_matchup_update_column.created_by_user_id,
                sports_matchup_update_column.id,
                sports_matchup_update_column.is_archive,
                sports_matchup_update_column.is_live,
                sports_matchup_update_column.is_public,
                sports_matchup_update_column.spread,
                sports_matchup_update_column.start_interval,
                sports_matchup_update_column.status,
                sports_matchup_update_column.updated_at,
                sports_matchup_update_column.wager_amount
            )
    }
}
