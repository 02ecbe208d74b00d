/*
 * Maps the select-column names of sports_team_projected_stats to enum constants, decoding by
 * rawValue through safeValueOf with UNKNOWN__ as the fallback. The companion's EnumType and
 * knownValues hold the seven real columns in declaration order.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "sports_team_projected_stats"
 * @param rawValue a String value representing [com.vellazo.type.sports_team_projected_stats_select_column]
 */
enum class sports_team_projected_stats_select_column(val rawValue: String) {
    id("id"),
    metric_id("metric_id"),
    schedule_id("schedule_id"),
    sport_id("sport_id"),
    team_id("team_id"),
    /**
     * The constant is type_ while its rawValue is "type", which keeps it apart from the
     * companion's type property. safeValueOf("type") finds it because matching uses rawValue,
     * whereas valueOf("type") would throw.
     */
    type_("type"),
    /**
     * Backticks let the constant be named value, so its name and rawValue agree.
     */
    `value`("value"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_team_projected_stats_select_column", listOf(
                "id",
                "metric_id",
                "schedule_id",
                "sport_id",
                "team_id",
                "type",
                "value"
            )
        )

        fun safeValueOf(rawValue: String): sports_team_projected_stats_select_column =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_team_projected_stats_select_column>
         */
        fun knownValues(): Array<sports_team_projected_stats_select_column> =
            arrayOf(
                sports_team_projected_stats_select_column.id,
                sports_team_projected_stats_select_column.metric_id,
                sports_team_projected_stats_select_column.schedule_id,
                sports_team_projected_stats_select_column.sport_id,
                sports_team_projected_stats_select_column.team_id,
                sports_team_projected_stats_select_column.type_,
                sports_team_projected_stats_select_column.value
            )
    }
}
