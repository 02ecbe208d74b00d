/*
 * Models one wager on a player's metric in a scheduled game, with a spread and stakes. The numeric
 * fields drive isFreeToPlay and winState, which compares this wager against an opposing one. The
 * string fields are checked only by the validity properties. The summaries render display text
 * from the schedule state and the metric value.
 */
package com.vellazo.sports_contests

import com.vellazo.common.addPlusIfPositive
import com.vellazo.common.toMonthDayYearTime
import java.util.Date

/**
 * Nothing in this class keeps spread, atStake and toWin in step with their String counterparts.
 */
data class LucraWager (
    val metric: LucraMetric,
    val metricValue: Double?,
    val player: LucraPlayer,
    val schedule: LucraSchedule,
    val spread: Double,
    val atStake: Double,
    val toWin: Double,
    val spreadString: String = "EVEN",
    val toWinString: String = "$10",
    val atStakeString: String = "$10",
) {

    companion object {
        /**
         * Blank player and schedule with zero stakes and the default strings; the schedule date
         * comes from the current time, so two results may compare unequal.
         */
        fun empty() : LucraWager {
            return LucraWager(
                    metric = LucraMetric.assists,
                    metricValue = null,
                    player = LucraPlayer(
                            "",
                            "",
                            "",
                            null,
                            "",
                            "",
                            "",
                            "",
                            false,
                            false,
                            LucraSport("", "", "", "", "", 0, listOf()),
                            null,
                            null,
                            null,
                            listOf(),
                            null,
                            null,
                            null,
                            null
                    ),
                    schedule = LucraSchedule(
                            "",
                            Date().toMonthDayYearTime(),
                            null,
                            LucraSchedule.Status.UNKNOWN,
                            null,
                            null,
                            null,
                            null,
                            listOf(),
                            "",
                            null,
                            null,
                            LucraSport("", "", "", "", "", 0, listOf()),
                            false
                    ),
                    spread = 0.0,
                    atStake = 0.0,
                    toWin = 0.0
            )
        }
    }

    /**
     * Checks only the strings; the defaults "EVEN", "$10" and "$10" pass.
     */
    val isWagersValid : Boolean
        get() = isSpreadValid && isToWinValid && isAtStakeValid

    /**
     * Looks only at the numbers, so "$10" strings do not stop it being free.
     */
    val isFreeToPlay : Boolean
        get() = this.toWin == 0.0 && this.atStake == 0.0

    /**
     * Accepts any parseable number, such as "-3.5", or exactly "EVEN"; unlike the stake checks, no
     * "$" is stripped, so "$2" fails.
     */
    val isSpreadValid: Boolean
        get() = (this.spreadString.toDoubleOrNull() != null || this.spreadString.toDoubleOrNull() != null || this.spreadString == "EVEN")

    /**
     * Every "$" is removed first, so "$12.50" parses as 12.5, while "" or "$" alone fails.
     */
    val isToWinValid: Boolean
        get() = this.toWinString.replace("$", "").toDoubleOrNull() != null

    val isAtStakeValid: Boolean
        get() = this.atStakeString.replace("$", "").toDoubleOrNull() != null

    /**
     * Before the game starts this gives the date plus the opponent, and afterwards the schedule's
     * status text.
     */
    fun gameSummary(): String {
        return if (this.schedule.notStarted) {
            this.schedule.scheduleDateString() + if (this.schedule.homeTeam != null && this.schedule.awayTeam != null && this.player.team != null) {
                // If the player's team is the home team, the result is " vs " plus the away
                // abbreviation; any other team, even one matching neither side, gets " @ " plus
                // the home abbreviation.
                if (this.player.team?.id == this.schedule.homeTeam?.id) {
                    " vs ${this.schedule.awayTeam?.abbreviation}"
                } else {
                    " @ ${this.schedule.homeTeam?.abbreviation}"
                }
            } else {
                ""
            }
        } else {
            // A null status gives an empty string.
            this.schedule.statusDescription ?: ""
        }
    }

    fun metricValueSummary(): String {
        val metricValue = this.metricValue
        // With no value or before the start, only the uppercased short name is shown.
        return if (metricValue != null && this.schedule.hasStarted) {
            // For golf, a positive value goes through addPlusIfPositive and zero shows as "E". A
            // negative value falls through to the last branch. toInt truncates, so 2.7 shows as
            // "2".
            if (this.metric.isGolf && metricValue > 0) {
                "${metricValue.toInt()?.toString()?.addPlusIfPositive()} ${metric.shortName.uppercase()}"
            } else if (this.metric.isGolf && metricValue == 0.0) {
                "E ${metric.shortName.uppercase()}"
            } else {
                "${metricValue.toInt()} ${metric.shortName.uppercase()}"
            }
        } else {
            "${metric.shortName.uppercase()}"
        }
    }

    /**
     * A null opponent counts as a tie, and a missing metric value counts as 0.
     */
    fun winState(secondWager : LucraWager?) : WinState {
        val secondWager : LucraWager= secondWager ?: return WinState.Tie
        val firstMetricValue = this.metricValue ?: 0.0
        val secondMetricValue = secondWager.metricValue ?: 0.0

        // Both wagers must share one of the listed comparison types; any mixed pair is a tie.
        return when(Pair(this.metric.comparisonType, secondWager.metric.comparisonType)) {
            Pair(LucraMetric.ComparisonType.LESS_THAN, LucraMetric.ComparisonType.LESS_THAN),
            Pair(LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE, LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE) -> {
                // The lower total wins, and the spread is added only to this wager. Example: 70 +
                // (-2) = 68 against 69 is a Win.
                when {
                    (firstMetricValue + this.spread < secondMetricValue) ->
                        WinState.Win
                    (firstMetricValue + this.spread > secondMetricValue) ->
                        WinState.Loss
                    else ->
                        WinState.Tie
                }
            }
            // The higher total wins. Example: 20 + 1.5 = 21.5 against 22 is a Loss.
            Pair(LucraMetric.ComparisonType.GREATER_THAN, LucraMetric.ComparisonType.GREATER_THAN) -> {
                when {
                    (firstMetricValue + this.spread > secondMetricValue) ->
                        WinState.Win
                    (firstMetricValue + this.spread < secondMetricValue) ->
                        WinState.Loss
                    else ->
                        WinState.Tie
                }
            }
            else -> WinState.Tie
        }
    }
}
