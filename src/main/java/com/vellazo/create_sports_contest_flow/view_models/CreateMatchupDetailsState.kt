/*
 * Models the two kinds of matchup detail the sports-contest creation flow can hold: one team
 * against another, or one player against another. Each variant reports the spread the user chose.
 * Each builds its win-condition sentence through the matching TopLevelMatchupSubType statement
 * builder, then trims that sentence when the "You win" lead-in is omitted. The player variant also
 * derives a wager object for each side.
 */
package com.vellazo.create_sports_contest_flow.view_models

import com.vellazo.LucraUser
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.LucraWager

sealed interface CreateMatchupDetailsState {

    data class TeamVTeam(
        val schedule: LucraSchedule,
        val pickedTeam: LucraTeam,
        val pickedTeamScore: String,
        val opponentTeam: LucraTeam,
        val opponentTeamScore: String,
        val teamMetric: String,
        val pickedTeamSpreadFormatted: String,
        val pickedTeamSpread: Double,
        val originalPickedTeamSpread: Double,
    ) : CreateMatchupDetailsState {
        /**
         * Reads the current pickedTeamSpread, not originalPickedTeamSpread.
         */
        override val chosenSpread: Double get() = pickedTeamSpread

        override fun getWinConditionStatement(omitYouWin: Boolean): String {
            return TopLevelMatchupSubType.ProfessionalSportsTeamStat.theStatement(
                youWinStatement = if (omitYouWin) "" else "You win",
                pickedTeam = pickedTeam,
                pickedTeamSpread = pickedTeamSpread
            ).run {
                // The builder gets an empty lead-in when omitYouWin is true; only in that case is
                // a trailing period dropped.
                if (omitYouWin && this.last() == '.') this.dropLast(1)
                else this
            }
        }
    }

    data class PlayerVPlayer(
        val currentUser: LucraUser,
        val pickedPlayer: LucraPlayer,
        val pickedPlayerMetricDetails: String,
        val opponentPlayer: LucraPlayer,
        val opponentPlayerMetricDetails: String,
        val pickedMetric: LucraMetric,
        val opponentMetric: LucraMetric,
        val pickedSpread: Double,
    ) : CreateMatchupDetailsState {
        override val chosenSpread: Double get() = pickedSpread

        /**
         * Builds the owner-side wager with metricValue and the two positional arguments fixed at
         * 0.0; pickedPlayer.schedule must be non-null or this getter throws.
         */
        val ownerWagerCompat: LucraWager
            get() = LucraWager(
                metric = pickedMetric,
                metricValue = 0.0,
                player = pickedPlayer,
                schedule = pickedPlayer.schedule!!,
                spread = pickedSpread,
                0.0,
                0.0
            )

        /**
         * Same shape as the owner wager but with the opponent's metric and player, keeping
         * pickedSpread as the spread.
         */
        val opponentWagerCompat: LucraWager
            get() = LucraWager(
                metric = opponentMetric,
                metricValue = 0.0,
                player = opponentPlayer,
                schedule = opponentPlayer.schedule!!,
                spread = pickedSpread,
                0.0,
                0.0
            )

        override fun getWinConditionStatement(omitYouWin: Boolean): String {
            // The interval is always SportsInterval.beginning here.
            return TopLevelMatchupSubType.ProfessionalSportsPlayerStat.theStatement(
                currentUser = currentUser,
                ownerMetric = pickedMetric,
                ownerPlayer = pickedPlayer,
                opponentPlayer = opponentPlayer,
                opponentMetric = opponentMetric,
                ownerSpread = pickedSpread,
                interval = SportsInterval.beginning
            ).run {
                if (omitYouWin) {
                    // For example, "You win if A scores more." becomes "If A scores more"; every
                    // occurrence of the phrase is replaced.
                    val withoutYouWin = this.replace("You win if", "If")
                    if (withoutYouWin.last() == '.') withoutYouWin.dropLast(1)
                    else withoutYouWin
                } else {
                    this
                }
            }
        }
    }

    /**
     * Callers that pass no argument get the full sentence; overrides inherit this default.
     */
    fun getWinConditionStatement(omitYouWin: Boolean = false): String
    val chosenSpread: Double
}
