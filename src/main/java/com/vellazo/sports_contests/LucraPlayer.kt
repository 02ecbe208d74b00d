/*
 * Models one player in a sports contest and derives display text from its raw fields. Stats are
 * looked up by metric id in three optional lists (projected, season average, live), each lookup
 * taking the first match. projectionOrAvg prefers the projection over the season average and
 * scales it by the interval, while gameSummary builds a line from the schedule and the player's
 * team. ranking is the only mutable field.
 */
package com.vellazo.sports_contests

import com.vellazo.common.roundOneDecimal
import com.vellazo.common.toDisplayableContestDetailsSpread
import com.vellazo.matchup.sports_impl.SportsInterval

data class LucraPlayer(
    val id: Any,
    val firstName: String,
    val lastName: String,
    val headshotUrl: String?,
    val lucraPosition: String,
    val position: String,
    val positionAbbreviation: String,
    val status: String,
    val isAvailable: Boolean,
    val availableLucra: Boolean,
    val sport: LucraSport,
    val projectedStats: List<LucraPlayerStat>?,
    val seasonAvgStats: List<LucraPlayerStat>?,
    val liveGameStats: List<LucraPlayerStat>?,
    val positionMetrics: List<LucraMetric>?,
    val team: LucraTeam?,
    val league: LucraLeague?,
    val schedule: LucraSchedule?,
    var ranking: Int?,
) {
    /**
     * An empty first name falls back to the last name alone; first name "Ann" with last name "Lee"
     * gives "A. Lee".
     */
    val firstInitialPlusLastName = if (firstName.isNotEmpty()) "${firstName.first()}. $lastName" else lastName

    fun firstInitialPlusLastNamePlusSpread(spread: Double): String {
        // A zero spread shows no suffix.
        if (spread == 0.0) { return firstInitialPlusLastName }
        return "$firstInitialPlusLastName (${spread.toDisplayableContestDetailsSpread()})"
    }

    fun projectedStateForMetric(metric: LucraMetric): LucraPlayerStat? = projectedStats?.firstOrNull { it.metricId == metric.id }

    /**
     * Casts rather than converts, so a non-String id throws ClassCastException.
     */
    val idString: String
        get() = id as String

    val fullName: String = "$firstName $lastName"

    fun projectionOrAvg(metric: LucraMetric, interval: SportsInterval): Pair<StatType, String> {
        // Divisor is 1 for interval 1, otherwise one less than the interval: interval 3 turns a
        // projection of 20.0 into "10.0".
        val intervalInt = if (interval.interval == 1) interval.interval else interval.interval -1
        val projection = projectedStateForMetric(metric)?.parsedValue()
        val seasonAvg = seasonAvgStatForMetric(metric)?.parsedValue()
        return if (projection != null) {
            Pair(StatType.Projection, (projection / intervalInt).roundOneDecimal().toString())
        } else if (seasonAvg != null) {
            Pair(StatType.SeasonAverage, (seasonAvg / intervalInt).roundOneDecimal().toString())
        } else {
            Pair(StatType.None, "---")
        }
    }

    val analyticsProperties: Map<String, String>
        get() = mapOf("player" to fullName, "team" to (team?.fullName ?: ""))

    fun seasonAvgStatForMetric(metric: LucraMetric): LucraPlayerStat? = seasonAvgStats?.firstOrNull { it.metricId == metric.id }

    fun projectionAndSznAvg(metric: LucraMetric): Pair<Double?, Double?> {
        return projectedStateForMetric(metric)?.parsedValue() to seasonAvgStatForMetric(metric)?.parsedValue()
    }

    fun gameSummary(): String {
        val schedule = schedule ?: return ""
        return if (schedule.notStarted) {
            var ret = schedule.scheduleDateString()
            val homeTeam = schedule.homeTeam
            val awayTeam = schedule.awayTeam
            if (homeTeam != null && awayTeam != null) {
                team?.let {
                    // Home team gets "vs" plus the opponent; otherwise "@" plus the home team.
                    // With no team, only the date is returned.
                    ret += if (it.id == homeTeam.id) {
                        " vs ${awayTeam.abbreviation}"
                    } else {
                        " @ ${homeTeam.abbreviation}"
                    }
                }
            }
            return ret
        } else {
            // Once the game is not in its not-started state, the schedule's status text is shown,
            // or an empty string if it is null.
            schedule.statusDescription ?: ""
        }
    }

    /**
     * A missing live stat becomes a zero-valued stat, so callers never get null.
     */
    fun liveGameStatForMetric(metric: LucraMetric) = liveGameStats?.find { it.metricId == metric.id } ?: LucraPlayerStat(metric.id, 0.0)
}
