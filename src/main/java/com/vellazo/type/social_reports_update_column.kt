package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf compares rawValue exactly and falls back to UNKNOWN__, so callers get no exception
 * for unlisted strings.
 */
enum class social_reports_update_column(val rawValue: String) {
    comment_id("comment_id"),
    contest_id("contest_id"),
    contest_irl_id("contest_irl_id"),
    created_at("created_at"),
    feed_id("feed_id"),
    id("id"),
    reported_user_id("reported_user_id"),
    /**
     * Named type_ while its rawValue is "type"; valueOf("type") would throw.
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
            name = "social_reports_update_column",
            values = listOf(
                "comment_id",
                "contest_id",
                "contest_irl_id",
                "created_at",
                "feed_id",
                "id",
                "reported_user_id",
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
         * Returns ten entries in declaration order, without UNKNOWN__.
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
