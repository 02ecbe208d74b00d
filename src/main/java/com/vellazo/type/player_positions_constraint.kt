package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

// @generated

enum class player_positions_constraint(
    val rawValue: String
) {
    player_positions_pkey("player_positions_pkey"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "player_positions_constraint",
            listOf(
                "player_positions_pkey"
            )
        )

        fun safeValueOf(rawValue: String): player_positions_constraint = values()
        .firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
        * Returns known enum values for player_positions_constraint as set in the schema.
        * This function can be used to provide input to tools which can provide auto completion
        * or input validation.
        */
        fun knownValues(): Array<player_positions_constraint> = arrayOf(
            player_positions_pkey
        )
    }
}
