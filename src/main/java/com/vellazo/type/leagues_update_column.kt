/*
 * Names seven leagues columns with the same raw strings as leagues_select_column, but as a
 * separate type. Each entry's rawValue is the string sent and received; Kotlin's Enum.name differs
 * for name_, which reports "name_" rather than "name".
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING", "SpellCheckingInspection")
enum class leagues_update_column(val rawValue: String) {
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
            "leagues_update_column",
            listOf("active", "id", "logo_url", "name", "priority", "provider_id", "sport_id")
        )

        /**
         * Searches values() linearly, including UNKNOWN__: "priority" returns priority, "name"
         * returns name_, and any column string not listed returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): leagues_update_column {
            var result = values().find { it.rawValue == rawValue }
            if (result == null) {
                result = UNKNOWN__
            }
            return result
        }

        fun knownValues(): Array<leagues_update_column> = arrayOf(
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
