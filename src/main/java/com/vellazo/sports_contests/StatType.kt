/*
 * Closed set of stat kinds: none, season average or projection.
 */
package com.vellazo.sports_contests

sealed class StatType {
    data object None : StatType()
    data object SeasonAverage : StatType()
    data object Projection : StatType()
}
