package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf scans every constant by rawValue, so an unknown string costs a full pass before
 * yielding UNKNOWN__.
 */
enum class social_likes_select_column(val rawValue: String) {
    comment_id("comment_id"),
    contest_id("contest_id"),
    contest_irl_id("contest_irl_id"),
    created_at("created_at"),
    id("id"),
    social_connections_id("social_connections_id"),
    /**
     * The constant name type_ differs from its rawValue "type"; match on rawValue.
     */
    type_("type"),
    updated_at("updated_at"),
    user_id("user_id"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "social_likes_select_column",
            values = listOf(
                "comment_id",
                "contest_id",
                "contest_irl_id",
                "created_at",
                "id",
                "social_connections_id",
                "type",
                "updated_at",
                "user_id"
            )
        )

        /**
         * Returns the enum constant of this type with the specified rawValue string or [UNKNOWN__] if the rawValue is unknown.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Nine entries: every constant but UNKNOWN__, in declaration order.
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
