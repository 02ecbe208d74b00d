/*
 * Resolves a reward kind sent as a string into one of four constants. Anything else falls back to
 * UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class pool_tournament_reward_type_enum_enum(val rawValue: String) {
    CASH_FIXED("CASH_FIXED"),
    CASH_PERCENTAGE("CASH_PERCENTAGE"),
    NO_REWARD("NO_REWARD"),
    TENANT_REWARD("TENANT_REWARD"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "pool_tournament_reward_type_enum_enum",
            values = listOf(
                "CASH_FIXED",
                "CASH_PERCENTAGE",
                "NO_REWARD",
                "TENANT_REWARD"
            )
        )

        /**
         * The comparison is exact, so "cash_fixed" in lower case resolves to UNKNOWN__, not
         * CASH_FIXED.
         */
        fun safeValueOf(rawValue: String): pool_tournament_reward_type_enum_enum = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Holds the same four constants, in the same order, as the type's values list.
         */
        fun knownValues(): Array<pool_tournament_reward_type_enum_enum> = arrayOf(
            CASH_FIXED,
            CASH_PERCENTAGE,
            NO_REWARD,
            TENANT_REWARD
        )
    }
}
