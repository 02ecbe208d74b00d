/*
 * Enumerates transaction states, each keyed by an exact string value.
 */
package com.vellazo.data.model

enum class TransactionStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    UNKNOWN("UNKNOWN"),
    VOIDED("VOIDED");

    companion object {
        /**
         * Null or unmatched text, such as lowercase "completed", maps to UNKNOWN.
         */
        fun findByRawValue(rawValue: String?) = entries.find {
            it.rawValue == rawValue
        } ?: UNKNOWN
    }
}
