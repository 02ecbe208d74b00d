/*
 * LucraSchedule models one scheduled contest and derives its display values from the raw fields
 * when it is constructed. These include the home and away spread strings, the status flags, a
 * schedule type chosen from the teams, players or round name, and a summary line. The date is
 * parsed again from dateString on every access. Search, per-team spread lookups and the analytics
 * map all read from these derived values.
 */
package com.vellazo.sports_contests

import com.vellazo.common.formattedSpreadValue
import com.vellazo.common.isToday
import com.vellazo.common.parseDate
import com.vellazo.common.toMonthDay
import com.vellazo.common.toNamedDayDateMonthPipeTime
import com.vellazo.common.toTimeString
import java.util.Date

data class LucraSchedule(
    val id: String,
    val dateString: String,
    val channel: String?,
    val status: Status,
    val homeTeam: LucraTeam?,
    val homeScore: String?,
    val awayTeam: LucraTeam?,
    val awayScore: String?,
    val players: List<LucraPlayer>?,
    val venue: String,
    val roundName: String?,
    val statusDescription: String?,
    val sport: LucraSport,
    val projectionsPending: Boolean?,
    val projectedSpread: Double? = null
) {

    private val projectedSpreadForHomeTeamValue = projectedSpread ?: 0.0
    val projectedSpreadForHomeTeamFormatted: String =
        projectedSpreadForHomeTeamValue.formattedSpreadValue()
    /**
     * The away spread is the home spread negated, so a home value of -3.5 gives 3.5 for the away
     * side, and a null spread gives 0.0 for both.
     */
    private val projectedSpreadForAwayTeamValue: Double = projectedSpreadForHomeTeamValue * -1
    private val projectedSpreadForAwayTeamFormatted =
        projectedSpreadForAwayTeamValue.formattedSpreadValue()
    val inProgress: Boolean = status == Status.IN_PROGRESS
    val hasStarted: Boolean =
        status == Status.IN_PROGRESS || status == Status.COMPLETED
    val notStarted: Boolean = status == Status.PENDING
    val scheduleType: ScheduleType
    val gameSummary: String

    init {
        // The order of checks decides the type: two teams make a Game even when players or
        // roundName are also set, then exactly two players make a Match, then a non-blank round
        // name makes a Round.
        scheduleType = run {
            if (awayTeam != null && homeTeam != null) {
                ScheduleType.Game(
                    homeTeam,
                    awayTeam
                )
            } else if (players?.size == 2) {
                ScheduleType.Match(
                    players[0],
                    players[1]
                )
            } else if (!roundName.isNullOrBlank()) {
                ScheduleType.Round(roundName)
            } else {
                ScheduleType.Unknown
            }
        }
        // A pending schedule that is not a Round shows its date, plus " @ " and the home
        // abbreviation when there is a home team; other statuses show the status description, or
        // an empty string if it is null.
        gameSummary = when {
            scheduleType is ScheduleType.Round -> date.toMonthDay()
            status == Status.PENDING -> "${
                scheduleDateString()
            }${homeTeam?.let { " @ ${it.abbreviation}" } ?: ""}"

            statusDescription == null -> ""
            else -> statusDescription
        }
    }

    enum class Status(val rawValue: String) {
        CANCELED("CANCELED"), COMPLETED("COMPLETED"), IN_PROGRESS("IN_PROGRESS"), PENDING("PENDING"),
        UNKNOWN("UNKNOWN__");

        companion object {

            /**
             * Raw values that match no entry map to UNKNOWN instead of failing.
             */
            fun findByRawValue(rawValue: String) =
                entries.find { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    // Falls back to the current time when the date string cannot be parsed
    val date: Date
        get() = dateString.parseDate() ?: Date()

    /**
     * A blank search matches every schedule. A non-blank search never matches a schedule that
     * lacks either team; otherwise it is a case-insensitive substring match on six team names.
     */
    fun isSimilarToSearchText(searchText: String): Boolean {
        val searchTextVal = searchText.trim().lowercase()
        if (searchTextVal.isEmpty()) return true
        val homeTeam = homeTeam ?: return false
        val awayTeam = awayTeam ?: return false
        val texts = listOf(
            homeTeam.name,
            homeTeam.fullName,
            homeTeam.abbreviation,
            awayTeam.name,
            awayTeam.fullName,
            awayTeam.abbreviation
        )

        return texts.any { it.contains(searchTextVal, ignoreCase = true) }
    }

    /**
     * Returns an empty string when the id matches neither team.
     */
    fun projectedSpreadForTeamFormattedWithAbbreviation(lucraTeamId: String): String {
        if (homeTeam != null && lucraTeamId == homeTeam.id) {
            return "${homeTeam.abbreviation} $projectedSpreadForHomeTeamFormatted"
        } else if (awayTeam != null && lucraTeamId == awayTeam.id) {
            return "${awayTeam.abbreviation} $projectedSpreadForAwayTeamFormatted"
        }
        return ""
    }

    /**
     * Returns 0.0 when the spread is null or zero, or when the team is neither home nor away.
     */
    fun projectedSpreadForTeamValue(lucraTeam: LucraTeam): Double {
        val projectedSpread = this.projectedSpread
        return if (projectedSpread == null || projectedSpread == 0.0)
            0.0
        else when (lucraTeam.id) {
            homeTeam?.id -> projectedSpreadForHomeTeamValue
            awayTeam?.id -> projectedSpreadForAwayTeamValue
            else -> 0.0
        }
    }

    fun scheduleDateStringDetailed(): String = date.toNamedDayDateMonthPipeTime()

    /**
     * Today's schedules show only the time, and other days show the month and day.
     */
    fun scheduleDateString(): String =
        if (date.isToday()) date.toTimeString() else date.toMonthDay()

    /**
     * A missing team is reported as an empty name.
     */
    val analyticsProperties get() = mapOf(
        "homeTeam" to (homeTeam?.fullName ?: ""),
        "awayTeam" to (awayTeam?.fullName ?: ""),
        "sport" to sport.id
    )
}
