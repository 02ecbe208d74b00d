/*
 * Adapts a top-level matchup to the contest-list row contract for one viewing user. Involvement,
 * margin, win state and participant lookups are delegated to the matchup, with currentUser passed
 * in. userResults combines the matchup status with that win state and margin into an uppercase
 * status line. firstPersonUserStatement builds a pick statement from the participant groups
 * according to the matchup subtype. startsOrExpiresTimeDescription derives a timing label from the
 * owner group's schedule. Every value is recomputed on each call or property access; nothing is
 * cached.
 */
package com.vellazo.contest_list_item

import com.vellazo.LucraUser
import com.vellazo.common.formatDuration
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupSubType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.WinState
import java.util.Date

data class TopLevelContestListItem(
    override val contest: TopLevelMatchupType,
    override val currentUser: LucraUser,
    override val winnerFeeRate: Double,
    override val isInvite: Boolean,
    override val liveContestMaxAcceptMinutes: Double,
    override var referralLink: String? = null,
    override val teamMaxCapacity: Int
) : ContestListItem(
    contest,
    currentUser,
    winnerFeeRate,
    isInvite,
    liveContestMaxAcceptMinutes,
    teamMaxCapacity,
    referralLink
) {

    override fun currentUserInvolvedOrCanJoin() =
        contest.isUserInvolvedOrCanJoin(currentUser)

    override fun isCurrentUserInvolved() =
        contest.isCurrentUserInvolved(currentUser)

    /**
     * Top-level contests show no money line, so callers get an empty string here.
     */
    override fun moneyResults() = ""

    override fun userResults(): String {
        // Formatted once up front and reused by both the closed and the locked branches.
        val differenceString =
            outcomeDifference.wholeNumberOrRoundTwoDecimalString()
        val userWinState = this.userWinState
        // The LOCKED branch compares this name against the same "YOU" literal to choose between
        // "ARE" and "IS", so the two literals must stay in step.
        val firstUsername = firstUsername(replaceText = "YOU")

        // The when is the return value, so it must cover every status with no else; adding a
        // status requires a branch here.
        return when (contest.status) {
            // Closed and closed-tie both defer to the win state, so a CLOSED_TIE with a Win state
            // still reads as a win; for example, Win with differenceString "3" gives "YOU WON BY
            // 3!".
            MatchupType.Status.CLOSED, MatchupType.Status.CLOSED_TIE,
            ->
                when (userWinState) {
                    WinState.Win ->
                        "$firstUsername WON BY $differenceString!"

                    WinState.Loss ->
                        "$firstUsername LOST BY $differenceString"

                    WinState.Tie ->
                        "$firstUsername TIED"
                }

            MatchupType.Status.PENDING_OUTCOMES ->
                "PENDING OUTCOMES"

            // Present-tense wording for a contest still in play; for example, Loss with
            // differenceString "2" gives "YOU ARE LOSING BY 2".
            MatchupType.Status.LOCKED -> {
                val be = if (firstUsername == "YOU") {
                    "ARE"
                } else {
                    "IS"
                }

                val startOfStatus = "$firstUsername $be"

                when (userWinState) {
                    WinState.Win ->
                        "$startOfStatus WINNING BY $differenceString"

                    WinState.Loss ->
                        "$startOfStatus LOSING BY $differenceString"

                    WinState.Tie ->
                        "$startOfStatus TIED"
                }
            }

            MatchupType.Status.OPEN ->
                "OPEN"

            MatchupType.Status.CONFIRMED ->
                "CONFIRMED"

            // DISPUTE and CANCELED_DISPUTE produce the same text.
            MatchupType.Status.DISPUTE ->
                "CANCELLED DISPUTE"

            MatchupType.Status.CANCELED_GAME_CANCELED ->
                "GAME CANCELLED"

            MatchupType.Status.CANCELED_NOT_ACCEPTED ->
                "MATCHUP NOT ACCEPTED"

            MatchupType.Status.CANCELED_THROUGH_API ->
                "CANCELLED"

            MatchupType.Status.CANCELED_BY_OWNER ->
                "CANCELLED BY OWNER"

            MatchupType.Status.CANCELED_PLAYER_INACTIVE ->
                "CANCELLED - PLAYER INACTIVE"

            MatchupType.Status.UNKNOWN ->
                "UNAVAILABLE"

            MatchupType.Status.CANCELED_TIMEOUT ->
                "CANCELLED TIMEOUT"

            MatchupType.Status.CANCELED_DISPUTE ->
                "CANCELLED DISPUTE"
        }
    }

    override fun bottomText(): String =
        "ENTER RESULTS"

    /**
     * True only when the user is involved or can join and the inherited isClosedOrTied check
     * passes.
     */
    override fun hasAdditionalInfo() =
        currentUserInvolvedOrCanJoin() && isClosedOrTied()

    /**
     * Only the second element of the returned pair is used, cast to WinState; the margin comes
     * separately from outcomeDifference.
     */
    override val userWinState: WinState get() =
        contest.getOutcomeDifferenceAbsAndWinState(currentUser).second as WinState

    override val outcomeDifference: Double get() =
        contest.getOutcomeDifferenceAbsolute(currentUser)

    override fun firstUsername(replaceText: String) =
        contest.firstUsername(currentUser, replaceText)

    override fun firstUser() =
        contest.firstUser(currentUser)

    override fun secondUser() =
        contest.secondUser(currentUser)

    fun firstParticipantGroup() =
        contest.firstParticipantGroup(currentUser)

    fun secondParticipantGroup() =
        contest.secondParticipantGroup(currentUser)

    /**
     * Returns an empty string whenever a required detail group is missing. The player-stat case
     * needs details from both groups and always uses the beginning interval. Any RecreationalGame
     * subtype yields the fixed "TEAM 1 WON".
     */
    fun firstPersonUserStatement() =
        when (contest.subtype) {
            TopLevelMatchupSubType.ProfessionalSportsTeamStat -> {
                val professionalTeamDetail = firstParticipantGroup()
                    .professionalTeamStatDetails ?: return ""
                TopLevelMatchupSubType.ProfessionalSportsTeamStat.theStatement(
                    pickedTeam = professionalTeamDetail.team,
                    pickedTeamSpread = professionalTeamDetail.spread
                )
            }

            TopLevelMatchupSubType.ProfessionalSportsPlayerStat -> {
                val playerFirstDetails = firstParticipantGroup()
                    .professionalPlayerStatDetails ?: return ""

                val playerSecondDetails = secondParticipantGroup()
                    .professionalPlayerStatDetails ?: return ""

                TopLevelMatchupSubType.ProfessionalSportsPlayerStat.theStatement(
                    currentUser = currentUser,
                    ownerMetric = playerFirstDetails.metric,
                    ownerPlayer = playerFirstDetails.player,
                    opponentPlayer = playerSecondDetails.player,
                    opponentMetric = playerSecondDetails.metric,
                    ownerSpread = playerFirstDetails.spread,
                    interval = SportsInterval.beginning
                )
            }

            is RecreationalGame ->
                "TEAM 1 WON"

            else -> ""
        }

    /**
     * Only the owner's participant group is read. Team-stat details take priority over player-stat
     * details when both are present, and "Starts soon" is the fallback when neither is.
     */
    fun startsOrExpiresTimeDescription(): String {
        val contestGroup = contest.getOwnerParticipantGroup()
        return when {
            contestGroup.professionalTeamStatDetails != null ->
                contestGroup.professionalTeamStatDetails!!.schedule.createTimeDescription()

            contestGroup.professionalPlayerStatDetails != null ->
                contestGroup.professionalPlayerStatDetails!!.schedule.createTimeDescription()

            else ->
                STARTS_SOON
        }
    }

    /**
     * Once started, the label shows how long ago the accept window closed, or "Starts soon" while
     * it is still open. Before the start, a positive startTimeInterval gives "Starts " plus the
     * formatted interval, and zero or negative gives "Starts soon".
     */
    private fun LucraSchedule.createTimeDescription(): String =
        if (hasStarted) {
            // The expiry adds 60 000 × liveContestMaxAcceptMinutes milliseconds to the schedule's
            // epoch time; for example, 5.0 adds 300 000.
            val contestExpires = Date(
                this.date.time + (60_000 * liveContestMaxAcceptMinutes).toLong()
            ).time
            val currentTime = Date().time
            // Positive only after the window closes; for example, with a 5.0-minute window and now
            // 400 000 ms after the start, this is 100 000 ms and is formatted.
            val timePastExpiry = currentTime - contestExpires

            if (timePastExpiry > 0) {
                timePastExpiry.formatDuration()
            } else {
                STARTS_SOON
            }
        } else if (contest.startTimeInterval() > 0) {
            "Starts ${contest.startTimeInterval().formatDuration()}"
        } else {
            STARTS_SOON
        }
}

/**
 * File-private, shared by all three fallback paths above.
 */
private const val STARTS_SOON = "Starts soon"
