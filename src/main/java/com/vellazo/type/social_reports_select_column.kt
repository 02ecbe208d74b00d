package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Matching goes by exact rawValue; safeValueOf returns UNKNOWN__ for any unmatched string,
 * including one that differs only in case.
 */
enum class social_reports_select_column(val rawValue: String) {
    comment_id("comment_id"),
    contest_id("contest_id"),
    contest_irl_id("contest_irl_id"),
    created_at("created_at"),
    feed_id("feed_id"),
    id("id"),
    reported_user_id("reported_user_id"),
    /**
     * The constant name type_ differs from its rawValue "type"; name-based lookup would not find
     * it.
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
            name = "social_reports_select_column",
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
         * Ten entries: every constant except UNKNOWN__.
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
