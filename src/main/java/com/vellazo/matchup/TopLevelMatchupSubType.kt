/*
 * Turns raw subtype strings into a closed set of matchup subtypes and builds win-condition
 * sentences for the sports subtypes. The player-stat variant hands its sentence to
 * TheStatementWithSpread. The team-stat variant reads the team and spread from the first
 * participant group for a given user, then formats the sentence itself. Unrecognised raw strings
 * become Unknown instead of failing.
 */
package com.vellazo.matchup

import com.vellazo.LucraUser
import com.vellazo.common.wholeNumberOrRoundOneDecimalString
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.TheStatementWithSpread
import kotlin.math.abs

sealed interface TopLevelMatchupSubType {
    /**
     * The name of this [TopLevelMatchupSubType] object.
     */
    val name: String

    data object ProfessionalSportsPlayerStat : TopLevelMatchupSubType {
        override val name: String = "ProfessionalSportsPlayerStat"
        fun theStatement(currentUser: LucraUser, ownerMetric: LucraMetric, ownerPlayer: LucraPlayer, opponentPlayer: LucraPlayer, opponentMetric: LucraMetric, ownerSpread: Double, interval: SportsInterval): String = TheStatementWithSpread.statementText(currentUser, ownerMetric, ownerPlayer, opponentPlayer, opponentMetric, ownerSpread, interval)
    }

    data object ProfessionalSportsTeamStat : TopLevelMatchupSubType {
        override val name: String = "ProfessionalSportsTeamStat"
        fun theStatement(currentUser: LucraUser? = null, fromPerspectiveOf: LucraUser, topLevelMatchupType: TopLevelMatchupType): String {
            // Throws when the first participant group has no team-stat details, so call this only
            // for team-stat matchups.
            val professionalTeamStatDetails = topLevelMatchupType.firstParticipantGroup(fromPerspectiveOf).professionalTeamStatDetails!!
            val team = professionalTeamStatDetails.team
            val spread = professionalTeamStatDetails.spread
            return theStatement(
                youWinStatement = if (currentUser?.id == fromPerspectiveOf.id) "You win" else "${fromPerspectiveOf.username} wins",
                pickedTeam = team,
                pickedTeamSpread = spread
            )
        }

        fun theStatement(
            youWinStatement: String = "You win",
            pickedTeam: LucraTeam,
            pickedTeamSpread: Double
        ): String {
            // The singular "point." is used only when the spread's magnitude is exactly 1, so both
            // 1.0 and -1.0 give "point."; every other value gives "points.".
            val suffixString = if (abs(pickedTeamSpread) == 1.0) "." else "s."
            // A blank win phrase drops the subject, so the sentence starts with "If the".
            val prefixString = if (youWinStatement.isBlank()) "If the" else "$youWinStatement if the"

            // The sign picks the condition. Zero needs a straight win. A positive spread such as
            // 3.5 reads "win or lose by less than 3.5 points.". A negative spread such as -7.0
            // requires winning by more than 7.
            return if (pickedTeamSpread == 0.0) {
                "$prefixString ${pickedTeam.fullName} win."
            } else if (pickedTeamSpread > 0.0) {
                "$prefixString ${pickedTeam.fullName} win or lose by less than ${abs(pickedTeamSpread).wholeNumberOrRoundOneDecimalString()} point$suffixString"
            } else {
                "$prefixString ${pickedTeam.fullName} win by more than ${abs(pickedTeamSpread).wholeNumberOrRoundOneDecimalString()} point$suffixString"
            }
        }
    }

    data object PoolTournament : TopLevelMatchupSubType {
        override val name: String = "PoolTournament"
    }

    data object Unknown : TopLevelMatchupSubType {
        override val name: String = "Unknown"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, and unknown values map to Unknown. Only the
         * recreational-game case builds a new instance on each call; the others return shared
         * singletons.
         */
        fun from(raw: String): TopLevelMatchupSubType {
            return when(raw) {
                "PROFESSIONAL_SPORTS_PLAYER_STAT" -> ProfessionalSportsPlayerStat
                "RECREATIONAL_GAME" -> RecreationalGame()
                "POOL_TOURNAMENT" -> PoolTournament
                "PROFESSIONAL_SPORTS_TEAM_STAT" -> ProfessionalSportsTeamStat
                else -> Unknown
            }
        }
    }
}
