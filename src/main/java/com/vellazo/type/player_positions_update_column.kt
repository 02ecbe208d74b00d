package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

// @generated

/**
 * update columns of table "player_positions"
 */
enum class player_positions_update_column(
    val rawValue: String
) {
    display_name("display_name"),
    order("order"),
    position("position"),
    sport_id("sport_id"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            "player_positions_update_column",
            listOf(
                "display_name",
                "order",
                "position",
                "sport_id"
            )
        )

        fun safeValueOf(rawValue: String): player_positions_update_column = values()
        .firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__

        /**
        * Returns known enum values for player_positions_update_column as set in the schema.
        * This function can be used to provide input to tools which can provide auto completion
        * or input validation.
        */
        fun knownValues(): Array<player_positions_update_column> = arrayOf(
            display_name,
            order,
            position,
            sport_id
        )
    }
}
