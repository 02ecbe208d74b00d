/*
 * Models a head-to-head player matchup feed item and turns its schedules into countdown text.
 * Before either side starts, the text counts down to the earlier of the two scheduled dates. Once
 * either side has started, it counts down to an acceptance window measured from createdAt.
 */
package com.vellazo.matchup

import com.vellazo.common.formatDuration
import com.vellazo.common.parseDate
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import java.util.Date

data class TakeEmMatchup(
    override val id: String,
    val description: Any,
    val isAvailable: Boolean,
    val opponentMetric: LucraMetric?,
    val opponentPlayer: LucraPlayer,
    val opponentSchedule: LucraSchedule?,
    val ownerMetric: LucraMetric,
    val ownerPlayer: LucraPlayer,
    val ownerSchedule: LucraSchedule?,
    val title: String,
    val updatedAt: String,
    val createdAt: String
): PublicFeedListItem {
    fun startsOrExpiresTimeDescription(liveContestMaxAcceptMinutes: Double): String {
        // An unparseable createdAt gives "Starts soon" before the schedules are even checked.
        val date = this.createdAt.parseDate() ?: return "Starts soon"
        // A missing schedule counts as not started.
        return if (ownerSchedule?.hasStarted != true && opponentSchedule?.hasStarted != true) {
            if (timeUntilStartInterval() > 0) {
                "Starts ${timeUntilStart()}"
            } else {
                "Starts soon"
            }
        } else {
            val createdAtMillis = date.time
            // Acceptance closes liveContestMaxAcceptMinutes after creation; for example, 5.0
            // minutes adds 300000 ms.
            val startsAtMillis = Date(createdAtMillis + (liveContestMaxAcceptMinutes * 60 * 1000).toLong()).time
            val nowMillis = Date().time
            val diff = startsAtMillis - nowMillis
            if (diff > 0) {
                diff.formatDuration()
            } else {
                "Starts soon"
            }
        }
    }

    fun timeUntilStartInterval(): Long {
        val ownerDate = ownerSchedule?.date
        val opponentDate = opponentSchedule?.date
        if (ownerDate != null && opponentDate != null) {
            // The earlier date is the start, so a negative result means it has already passed.
            val startDate = when {
                ownerDate.time < opponentDate.time -> ownerDate.time
                else -> opponentDate.time
            }
            return startDate - Date().time
        }
        // Zero when either date is missing, which the caller shows as "Starts soon".
        return 0
    }

    fun timeUntilStart(): String {
        val ownerDate = ownerSchedule?.date
        val opponentDate = opponentSchedule?.date

        if (ownerDate != null && opponentDate != null) {
            return timeUntilStartInterval().formatDuration()
        }
        return ""
    }
}
