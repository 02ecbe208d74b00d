/*
 * Wraps the GraphQL constraint enum, whose single known value is
 * matchup_pool_tournament_details_pkey. safeValueOf maps every other string to UNKNOWN__, and
 * knownValues holds just that one constant.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_pool_tournament_details_constraint(val rawValue: String) {
    matchup_pool_tournament_details_pkey("matchup_pool_tournament_details_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "matchup_pool_tournament_details_constraint",
            values = listOf("matchup_pool_tournament_details_pkey")
        )

        fun safeValueOf(rawValue: String) =
            matchup_pool_tournament_details_constraint.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues() = arrayOf(
            matchup_pool_tournament_details_constraint.matchup_pool_tournament_details_pkey
        )
    }
}
