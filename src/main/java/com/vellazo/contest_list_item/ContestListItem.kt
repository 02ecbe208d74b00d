/*
 * Wraps one contest as a list row for the current user. Subclasses supply the win state, the
 * outcome difference and the user lookups, and this base class builds the shared display text from
 * them. The row id comes from the contest. The referral link is the one mutable field:
 * updateReferralLink replaces it and retrieveReferralLink reads it back.
 */
package com.vellazo.contest_list_item

import com.vellazo.LucraUser
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.sports_contests.WinState

abstract class ContestListItem(
    open val contest: MatchupType,
    open val currentUser: LucraUser,
    open val winnerFeeRate: Double,
    open val isInvite: Boolean,
    open val liveContestMaxAcceptMinutes: Double,
    open val teamMaxCapacity: Int,
    protected open var referralLink: String? = null
): PublicFeedListItem {

    override val id: String
        get() = contest.id

    fun updateReferralLink(link: String?) {
        referralLink = link
    }

    fun retrieveReferralLink(): String? {
        return referralLink
    }

    abstract fun hasAdditionalInfo(): Boolean

    abstract fun currentUserInvolvedOrCanJoin(): Boolean

    abstract fun moneyResults(): String

    abstract fun userResults(): String

    abstract fun isCurrentUserInvolved(): Boolean

    abstract val userWinState: WinState

    abstract val outcomeDifference: Double

    abstract fun firstUsername(replaceText: String): String?

    abstract fun firstUser(): LucraUser

    abstract fun secondUser(): LucraUser?

    abstract fun bottomText(): String

    /**
     * This is not open, so it returns false for every subclass.
     */
    fun shouldShowReminderButton(): Boolean {
        return false
    }

    /**
     * Both a plain close and a tied close count, so subclasses that gate results on this treat
     * ties as finished.
     */
    fun isClosedOrTied(): Boolean {
        return (contest.status == MatchupType.Status.CLOSED
                || contest.status == MatchupType.Status.CLOSED_TIE)
    }

    fun shouldShowSendMoreInvites(): Boolean {
        return isCurrentUserInvolved()
    }

    /**
     * Falls back to "TBD" while the contest has no second user yet.
     */
    fun secondUsername(): String {
        return secondUser()?.username ?: "TBD"
    }


    fun stateText(): String {
        // A null name becomes "YOU". The comparison is made after uppercasing, so a username "you"
        // also takes "ARE". For example, "sam" with a Win becomes "SAM IS WINNING BY" followed by
        // the formatted difference.
        val name = firstUsername("YOU")?.uppercase() ?: "YOU"
        val verb = if (name == "YOU") "ARE" else "IS"
        val prefix = "$name $verb"
        return when (userWinState) {
            WinState.Loss -> "$prefix LOSING BY ${outcomeDifference.wholeNumberOrRoundTwoDecimalString()}"
            WinState.Win -> "$prefix WINNING BY ${outcomeDifference.wholeNumberOrRoundTwoDecimalString()}"
            WinState.Tie -> "$prefix TIED"
        }
    }
}
