/*
 * Closed set of schedule entries: an unknown fallback, a named round, a two-team game or a
 * two-player match.
 */
package com.vellazo.sports_contests

sealed class ScheduleType {
    data object Unknown : ScheduleType()
    data class Round(val name: String) : ScheduleType()
    data class Game(val homeTeam: LucraTeam, val awayTeam: LucraTeam) : ScheduleType()
    data class Match(val firstPlayer: LucraPlayer, val secondPlayer: LucraPlayer) : ScheduleType()
}
