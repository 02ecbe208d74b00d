package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Lookups go by rawValue, never by constant name; an unmatched string becomes UNKNOWN__ instead of
 * throwing.
 */
enum class social_invites_select_column(val rawValue: String) {
    created_at("created_at"),
    group_id("group_id"),
    id("id"),
    invited_friend_id("invited_friend_id"),
    inviting_user_id("inviting_user_id"),
    /**
     * The constant name differs from its rawValue "type", so name-based lookup would miss it.
     */
    type_("type"),
    updated_at("updated_at"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "social_invites_select_column",
            values = listOf(
                "created_at",
                "group_id",
                "id",
                "invited_friend_id",
                "inviting_user_id",
                "type",
                "updated_at"
            )
        )

        /**
         * Returns the enum constant of this type with the specified rawValue string or [UNKNOWN__] if the rawValue is unknown.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
