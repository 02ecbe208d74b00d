/*
 * Holds one metric's stat; parsedValue turns Int or Double into Double and anything else,
 * including null, into null.
 */
package com.vellazo.sports_contests

data class LucraPlayerStat(val metricId: String, val value: Any?) {
    fun parsedValue(): Double? {
        return if (value is Int) {
            value.toDouble()
        } else {
            if (value is Double) {
                value
            } else {
                null
            }
        }
    }
}
