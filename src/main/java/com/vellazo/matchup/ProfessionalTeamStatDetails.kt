/*
 * Team counterpart of ProfessionalPlayerStatDetails, holding a team in place of a player alongside
 * the same non-null schedule, metric, value and spread.
 */
package com.vellazo.matchup

import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam

data class ProfessionalTeamStatDetails(
    val schedule: LucraSchedule,
    val spread: Double,
    val team: LucraTeam,
    val metric: LucraMetric,
    val metricValue: Double,
)
