/*
 * Groups a player, a schedule and a metric with that metric's value and a spread, all of them
 * non-null.
 */
package com.vellazo.matchup

import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule

data class ProfessionalPlayerStatDetails(
    val metric: LucraMetric,
    val metricValue: Double,
    val spread: Double,
    val player: LucraPlayer,
    val schedule: LucraSchedule,
)
