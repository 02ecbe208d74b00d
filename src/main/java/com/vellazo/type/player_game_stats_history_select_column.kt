package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

// @generated

enum class player_game_stats_history_select_column(
    val rawValue: String
) {
    created_at("created_at"),
    id("id"),
    interval("interval"),
    player_game_stats_id("player_game_stats_id"),
    `value`("value"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "player_game_stats_history_select_column",
            listOf(
                "created_at",
                "id",
                "interval",
                "player_game_stats_id",
                "value"
            )
        )

        fun safeValueOf(rawValue: String): player_game_stats_history_select_column = values()
        .firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
        * Returns known enum values for player_game_stats_history_select_column as set in the schema.
        * This function can be used to provide input to tools which can provide auto completion
        * or input validation.
        */
        fun knownValues(): Array<player_game_stats_history_select_column> = arrayOf(
            created_at,
            id,
            interval,
            player_game_stats_id,
            value
        )
    }
}
