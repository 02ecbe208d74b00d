/*
 * Turns the raw update-column names for sports_matchup_team into enum constants, and back again
 * through rawValue. safeValueOf scans all constants. The companion's EnumType and knownValues list
 * the six real columns in declaration order and leave out the UNKNOWN__ fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "sports_matchup_team"
 * @param rawValue a String value representing [com.vellazo.type.sports_matchup_team_update_column]
 */
enum class sports_matchup_team_update_column(val rawValue: String) {
    id("id"),
    outcome("outcome"),
    score_difference("score_difference"),
    sports_matchup_id("sports_matchup_id"),
    stats_average("stats_average"),
    stats_total("stats_total"),
    /**
     * safeValueOf returns this for any unmatched string. It is absent from type and knownValues,
     * so adding a column means updating the entry, the EnumType list and knownValues together.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_matchup_team_update_column", listOf(
                "id",
                "outcome",
                "score_difference",
                "sports_matchup_id",
                "stats_average",
                "stats_total"
            )
        )

        fun safeValueOf(rawValue: String): sports_matchup_team_update_column =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_matchup_team_update_column>
         */
        fun knownValues(): Array<sports_matchup_team_update_column> =
            arrayOf(
                sports_matchup_team_update_column.id,
                sports_matchup_team_update_column.outcome,
                sports_matchup_team_update_column.score_difference,
                sports_matchup_team_update_column.sports_matchup_id,
                sports_matchup_team_update_column.stats_average,
                sports_matchup_team_update_column.stats_total
            )
    }
}
