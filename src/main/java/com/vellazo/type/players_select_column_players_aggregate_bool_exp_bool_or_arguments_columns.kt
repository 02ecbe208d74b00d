/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants. UNKNOWN__ catches any string outside
 * the declared set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class players_select_column_players_aggregate_bool_exp_bool_or_arguments_columns(val rawValue: String) {
    available_lucra("available_lucra"),
    is_available("is_available"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema description for Apollo. Its values list holds the two real names and leaves out
         * UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "players_select_column_players_aggregate_bool_exp_bool_or_arguments_columns",
            values = listOf(
                "available_lucra",
                "is_available"
            )
        )

        /**
         * The match is exact and case-sensitive: "is_available" gives is_available, but
         * "IS_AVAILABLE" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): players_select_column_players_aggregate_bool_exp_bool_or_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        fun knownValues(): Array<players_select_column_players_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(
            available_lucra,
            is_available
        )
    }
}
