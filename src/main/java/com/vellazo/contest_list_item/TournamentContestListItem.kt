/*
 * Fills the contest-list row contract for a tournament matchup with fixed answers rather than
 * reading the matchup. The current user always counts as involved, with win state Win, margin 0.0
 * and no second user. Results always read "In progress".
 */
package com.vellazo.contest_list_item

import com.vellazo.LucraUser
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.sports_contests.WinState

data class TournamentContestListItem(
    override val contest: TournamentMatchupType,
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

    override fun currentUserInvolvedOrCanJoin(): Boolean =
        true

    override fun isCurrentUserInvolved(): Boolean =
        true

    override fun moneyResults(): String =
        ""

    override fun userResults() =
        "In progress"

    override fun bottomText(): String =
        "ENTER RESULTS"

    /**
     * Because currentUserInvolvedOrCanJoin always returns true, this reduces to the inherited
     * isClosedOrTied check.
     */
    override fun hasAdditionalInfo() =
        currentUserInvolvedOrCanJoin() && isClosedOrTied()

    override val userWinState: WinState get() =
        WinState.Win

    override val outcomeDifference: Double get() =
        0.0

    /**
     * Lowercase and ignores replaceText, unlike the top-level item.
     */
    override fun firstUsername(replaceText: String) =
        "you"

    override fun firstUser() =
        currentUser

    override fun secondUser(): LucraUser? =
        null
}
