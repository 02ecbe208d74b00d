package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

// @generated

enum class player_projected_game_stats_constraint(
    val rawValue: String
) {
    player_projected_game_stats_pkey("player_projected_game_stats_pkey"),
    player_projected_game_stats_provider_player_id_metric_id_sc_key("player_projected_game_stats_provider_player_id_metric_id_sc_key"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "player_projected_game_stats_constraint",
            listOf(
                "player_projected_game_stats_pkey",
                "player_projected_game_stats_provider_player_id_metric_id_sc_key"
            )
        )

        fun safeValueOf(rawValue: String): player_projected_game_stats_constraint = values()
        .firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
        * Returns known enum values for player_projected_game_stats_constraint as set in the schema.
        * This function can be used to provide input to tools which can provide auto completion
        * or input validation.
        */
        fun knownValues(): Array<player_projected_game_stats_constraint> = arrayOf(
            player_projected_game_stats_pkey,
            player_projected_game_stats_provider_player_id_metric_id_sc_key
        )
    }
}
