package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * safeValueOf maps any other constraint string to UNKNOWN__ rather than throwing.
 */
enum class social_reports_constraint(val rawValue: String) {
    notification_feed_report_pkey("notification_feed_report_pkey"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Holds rawValues only; UNKNOWN__ is absent, so this list has one entry.
         */
        val type: EnumType = EnumType(
            name = "social_reports_constraint",
            values = listOf(
                "notification_feed_report_pkey"
            )
        )

        /**
         * Returns the enum constant of this type with the specified rawValue string or [UNKNOWN__] if the rawValue is unknown.
         */
        fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()
    }
}
