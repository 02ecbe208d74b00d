/*
 * Turns column names received as raw strings into enum constants, and back again through rawValue,
 * without ever throwing on an unrecognised name. The companion's type, safeValueOf and knownValues
 * must list the same twenty names. Each constant's rawValue is the same as its own name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class players_update_column(val rawValue: String) {
    available_lucra("available_lucra"),
    created_at("created_at"),
    current_status("current_status"),
    first_name("first_name"),
    full_name("full_name"),
    headshot_url("headshot_url"),
    id("id"),
    is_available("is_available"),
    last_name("last_name"),
    league_id("league_id"),
    league_player_id("league_player_id"),
    lucra_position("lucra_position"),
    number("number"),
    position("position"),
    provider_player_id("provider_player_id"),
    ranking("ranking"),
    schedule_id("schedule_id"),
    sport_id("sport_id"),
    team_id("team_id"),
    updated_at("updated_at"),
    /**
     * Kept only as a fallback. Both the type list and knownValues leave it out.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "players_update_column",
            values = listOf(
                "available_lucra",
                "created_at",
                "current_status",
                "first_name",
                "full_name",
                "headshot_url",
                "id",
                "is_available",
                "last_name",
                "league_id",
                "league_player_id",
                "lucra_position",
                "number",
                "position",
                "provider_player_id",
                "ranking",
                "schedule_id",
                "sport_id",
                "team_id",
                "updated_at"
            )
        )

        /**
         * Walks values() in declaration order and returns the first rawValue match. Any string not
         * among the twenty, such as "" or "Id", yields UNKNOWN__. The string "UNKNOWN__" itself
         * also matches the fallback constant.
         */
        fun safeValueOf(rawValue: String): players_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__
        /**
         * Builds a new array on each call, so a caller may change it without touching the enum.
         */
        fun knownValues(): Array<players_update_column> = arrayOf(
            available_lucra,
            created_at,
            current_status,
            first_name,
            full_name,
            headshot_url,
            id,
            is_available,
            last_name,
            league_id,
            league_player_id,
            lucra_position,
            number,
            position,
            provider_player_id,
            ranking,
            schedule_id,
            sport_id,
            team_id,
            updated_at
        )
    }
}
