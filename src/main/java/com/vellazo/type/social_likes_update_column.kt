package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Unmatched strings map to UNKNOWN__ via safeValueOf; values() builds a new array on each call, so
 * frequent lookups pay that copy.
 */
enum class social_likes_update_column(val rawValue: String) {
    comment_id("comment_id"),
    contest_id("contest_id"),
    contest_irl_id("contest_irl_id"),
    created_at("created_at"),
    id("id"),
    social_connections_id("social_connections_id"),
    /**
     * Named type_, but its rawValue is "type"; valueOf("type") would throw.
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
            name = "social_likes_update_column",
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
         * Returns nine entries, excluding UNKNOWN__.
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
