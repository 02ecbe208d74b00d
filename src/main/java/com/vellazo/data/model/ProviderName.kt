/*
 * Enumerates payment providers, each keyed by an exact string value.
 */
package com.vellazo.data.model

enum class ProviderName(val rawValue: String) {
    AEROSYNC("Aerosync"),
    NMI("NMI"),
    NUVEI("Nuvei"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matching is case-sensitive, so "nuvei" or null yields UNKNOWN.
         */
        fun findByRawValue(rawValue: String?) = entries.find {
            it.rawValue == rawValue
        } ?: UNKNOWN
    }
}
