/*
 * A contest row for a TopLevelMatchupType. Each lookup about users, involvement, result text and
 * payout is passed to the contest along with the current user. The money text is shown only once
 * the contest is closed or tied and the user is involved or can join. Because outcomeDifference is
 * fixed at zero, the base stateText always reports a zero margin. Because firstUsername ignores
 * replaceText, the "YOU" fallback applies only when the contest returns null.
 */
package com.vellazo.contest_list_item

import com.vellazo.LucraUser
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.WinState
import kotlin.math.abs
import kotlin.math.roundToInt

class GamesContestListItem(
    override val contest: TopLevelMatchupType,
    override val currentUser: LucraUser,
    override val winnerFeeRate: Double,
    override val isInvite: Boolean,
    override val liveContestMaxAcceptMinutes: Double,
    override var referralLink: String? = null,
    override val teamMaxCapacity: Int
): ContestListItem(
    contest,
    currentUser,
    winnerFeeRate,
    isInvite,
    liveContestMaxAcceptMinutes,
    teamMaxCapacity,
    referralLink
) {
    /**
     * The sign comes from the win state, not from the sign of the payout. For example, a Loss with
     * a payout of -12.6 gives "-$13".
     */
    override fun moneyResults(): String {
        if (!hasAdditionalInfo()) {
            return ""
        }
        val sign = moneyResultsPrefix()
        // roundToInt rounds to the nearest whole number and throws IllegalArgumentException for a
        // NaN payout.
        val netResult = abs(netPayout()).roundToInt()
        return "${sign}${netResult}"
    }

    override fun hasAdditionalInfo(): Boolean {
        return currentUserInvolvedOrCanJoin() && isClosedOrTied()
    }

    override fun currentUserInvolvedOrCanJoin(): Boolean {
        return contest.isUserInvolvedOrCanJoin(currentUser)
    }

    private fun moneyResultsPrefix(): String {
        return when(userWinState) {
            WinState.Loss -> "-$"
            WinState.Win -> "+$"
            WinState.Tie -> "$"
        }
    }

    private fun netPayout(): Double {
        return contest.currentUserPayout(currentUser)
    }

    override fun userResults(): String {
        return contest.resultText(currentUser).uppercase()
    }

    override fun firstUsername(replaceText: String): String? {
        return contest.firstUsername(currentUser)
    }

    /**
     * A null win state is treated as a tie, which gives the "$" prefix and "TIED" state text.
     */
    override val userWinState: WinState
        get() = contest.firstUserWinState(currentUser) ?: WinState.Tie

    override val outcomeDifference: Double
        get() = 0.0

    override fun isCurrentUserInvolved(): Boolean {
        return contest.isCurrentUserInvolved(currentUser)
    }

    override fun firstUser(): LucraUser {
        return contest.firstUser(currentUser)
    }

    override fun secondUser(): LucraUser? {
        return contest.secondUser(currentUser)
    }

    /**
     * Only OPEN asks for results. Every other status, closed ones included, shows the waiting
     * text.
     */
    override fun bottomText(): String {
        return when (contest.status) {
            MatchupType.Status.OPEN -> "ENTER RESULTS"
            else -> "WAITING FOR OPPONENT"
        }
    }
}
