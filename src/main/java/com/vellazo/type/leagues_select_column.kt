/*
 * Lists seven leagues columns as enum constants, each carrying its wire string in rawValue. The
 * entries, the EnumType list and knownValues name the same seven columns in the same order, so
 * adding a column means updating all three.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class leagues_select_column(val rawValue: String) {
    /**
     * column name
     */
    active("active"),
    /**
     * column name
     */
    id("id"),
    /**
     * column name
     */
    logo_url("logo_url"),
    /**
     * column name
     */
    name_("name"),
    /**
     * column name
     */
    priority("priority"),
    /**
     * column name
     */
    provider_id("provider_id"),
    /**
     * column name
     */
    sport_id("sport_id"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "leagues_select_column",
            listOf("active", "id", "logo_url", "name", "priority", "provider_id", "sport_id")
        )

        /**
         * Matches rawValue, not the Kotlin name: safeValueOf("name") returns name_, while "name_"
         * matches no rawValue and gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): leagues_select_column {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        /**
         * Excludes UNKNOWN__, so its seven entries line up one-to-one with the strings in type.
         */
        fun knownValues(): Array<leagues_select_column> = arrayOf(
            active,
            id,
            logo_url,
            name_,
            priority,
            provider_id,
            sport_id
        )
    }
}
