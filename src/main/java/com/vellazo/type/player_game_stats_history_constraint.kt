package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

// @generated

enum class player_game_stats_history_constraint(
    val rawValue: String
) {
    player_game_stats_history_pkey("player_game_stats_history_pkey"),
    player_game_stats_history_player_game_stats_id_interval_key("player_game_stats_history_player_game_stats_id_interval_key"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "player_game_stats_history_constraint",
            listOf(
                "player_game_stats_history_pkey",
                "player_game_stats_history_player_game_stats_id_interval_key"
            )
        )

        fun safeValueOf(rawValue: String): player_game_stats_history_constraint = values()
        .firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
        * Returns known enum values for player_game_stats_history_constraint as set in the schema.
        * This function can be used to provide input to tools which can provide auto completion
        * or input validation.
        */
        fun knownValues(): Array<player_game_stats_history_constraint> = arrayOf(
            player_game_stats_history_pkey,
            player_game_stats_history_player_game_stats_id_interval_key
        )
    }
}
