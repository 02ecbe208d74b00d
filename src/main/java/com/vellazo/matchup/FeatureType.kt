package com.vellazo.matchup

enum class FeatureType(val rawValue: String) {
    BIG("BIG"),
    DEFAULT("DEFAULT"),
    ;

    companion object {
        /**
         * Needs an exact match, so "big" returns fallbackValue, which is DEFAULT unless given.
         */
        fun findByRawValue(rawValue: String, fallbackValue: FeatureType = DEFAULT): FeatureType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: fallbackValue
        }
    }
}
