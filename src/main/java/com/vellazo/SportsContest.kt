/*
 * Declares what a head-to-head contest model must expose: string id and timestamps, two writable
 * nullable participants, a writable status, an optional winner id and shares. It also declares
 * queries that answer relative to a given user. Some queries accept a null current user, while
 * others, such as the win states, theStatementText and secondWagerAtStake, require one, so callers
 * need a resolved user before making those calls.
 */
package com.vellazo

import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.WinState

/**
 * A head-to-head sports contest between an owner and an opponent, read from the point of view of
 * the current user.
 */
interface SportsContest {
    val id: String
    val createdAt: String
    val updatedAt: String
    var owner: LucraUser?
    var opponent: LucraUser?
    var status: LucraContest.Status
    val winnerId: String?
    val shares: List<LucraShare>

    /**
     * The map is typed String to String, so every property a caller receives is flat text with no
     * nested or numeric values.
     */
    fun getAnalyticsProperties(): Map<String, String>
    fun teamIdToJoinContest(currentUserId: String): String
    fun theStatementText(currentUser: LucraUser): String
    fun firstUsername(currentUser: LucraUser?, replaceText: String): String?
    fun firstUser(currentUser: LucraUser?): LucraUser?
    fun secondUser(currentUser: LucraUser?): LucraUser?
    fun firstUserWinState(currentUser: LucraUser): WinState
    fun secondUserWinState(currentUser: LucraUser): WinState
    fun firstWagerAtStake(currentUser: LucraUser?): Double
    fun firstWagertoWin(currentUser: LucraUser?): Double
    fun shouldShowDeclineButton(): Boolean
    fun secondWagerAtStake(currentUser: LucraUser): Double
    fun isCurrentUserOwner(currentUser: LucraUser?): Boolean
    fun isFirstUserWinner(currentUser: LucraUser): Boolean
    fun isEnded(): Boolean
    fun isJoinableByCurrentUser(currentUser: LucraUser?): Boolean
    fun isCurrentUserInvolved(currentUser: LucraUser?): Boolean
    fun isCurrentUserInvolvedOrCanJoin(currentUser: LucraUser?): Boolean
}
