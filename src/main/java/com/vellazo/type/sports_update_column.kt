/*
 * Represents the update columns of sports as enum constants keyed by rawValue. safeValueOf
 * searches every constant for an exact rawValue match and returns UNKNOWN__ when none fits. The
 * companion's EnumType and knownValues list the ten real columns in declaration order and leave
 * the fallback out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "sports"
 * @param rawValue a String value representing [com.vellazo.type.sports_update_column]
 */
enum class sports_update_column(val rawValue: String) {
    acronym("acronym"),
    active("active"),
    allow_mixed_stats_contests("allow_mixed_stats_contests"),
    icon_outline_url("icon_outline_url"),
    icon_url("icon_url"),
    id("id"),
    /**
     * The constant is named name_ so that it does not share the identifier with the name property
     * every Kotlin enum has. Its rawValue stays "name", so safeValueOf("name") returns this
     * constant while name_.name is "name_".
     */
    name_("name"),
    priority("priority"),
    use_aggregated_odds("use_aggregated_odds"),
    use_player_projections("use_player_projections"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "sports_update_column", listOf(
                "acronym",
                "active",
                "allow_mixed_stats_contests",
                "icon_outline_url",
                "icon_url",
                "id",
                "name",
                "priority",
                "use_aggregated_odds",
                "use_player_projections"
            )
        )

        /**
         * Each call walks the constants in declaration order until the first rawValue match.
         */
        fun safeValueOf(rawValue: String): sports_update_column =
            values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * an array of all defined enum values
         * @return Array<com.vellazo.type.sports_update_column>
         */
        fun knownValues(): Array<sports_update_column> =
            arrayOf(
                sports_update_column.acronym,
                sports_update_column.active,
                sports_update_column.allow_mixed_stats_contests,
                sports_update_column.icon_outline_url,
                sports_update_column.icon_url,
                sports_update_column.id,
                sports_update_column.name_,
                sports_update_column.priority,
                sports_update_column.use_aggregated_odds,
                sports_update_column.use_player_projections
            )
    }
}
