/*
 * Has the same shape as the bool_and variant but is a distinct type with its own EnumType name, so
 * the two are not interchangeable even though both hold only "active".
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class leagues_select_column_leagues_aggregate_bool_exp_bool_or_arguments_columns(
    val rawValue: String,
) {
    /**
     * column name
     */
    active("active"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "leagues_select_column_leagues_aggregate_bool_exp_bool_or_arguments_columns",
            listOf("active")
        )

        /**
         * Never throws for an unrecognised string: "ACTIVE" or "" both end as UNKNOWN__, and only
         * the exact "active" maps to active.
         */
        fun safeValueOf(rawValue: String): leagues_select_column_leagues_aggregate_bool_exp_bool_or_arguments_columns {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        fun knownValues(): Array<leagues_select_column_leagues_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(active)
    }
}
