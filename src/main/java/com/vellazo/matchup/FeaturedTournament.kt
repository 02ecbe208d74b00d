/*
 * Models a featured tournament for display and derives its entry text, prize, image and lifecycle
 * state from the fields. Start and expiry strings are parsed again on every property access, so
 * date checks use the clock at call time. The status enum drives the completed and live flags,
 * while the dates drive the not-started and in-progress flags. tournamentState combines both of
 * these with capacity and user presence.
 */
package com.vellazo.matchup

import com.vellazo.common.parseDate
import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.velvetec.VelveTecContext
import java.util.Date

data class FeaturedTournament(
    val id: String,
    val title: String,
    val buyInAmount: Double,
    val participantsCount: Int,
    val maxParticipants: Int,
    val userAsParticipant: FeaturedTournamentParticipant?,
    val status: MatchupType.Status,
    val iconUrl: String?,
    val expiresAt: String?,
    val startsAt: String?,
    val game: FeaturedRecreationalGameDetails?,
    val rewards: List<FeaturedTournamentRewardStructure>,
    val rewardType: TournamentMatchupType.RewardType,
    val visibilityLevel: MatchupVisibilityLevel,
    val isUserPresent: Boolean,
    val poolNetAmount: Double
) {
    fun isFreeBuyIn(): Boolean {
        // Exact comparison, so only a buy-in of exactly zero counts as free.
        return buyInAmount == 0.0
    }

    fun isNoPayout(): Boolean {
        return this.rewardType == TournamentMatchupType.RewardType.POOL_TOURNAMENT_NO_REWARD
    }

    val velvetecContext: VelveTecContext
        get() = VelveTecContext.forGame(isFreeBuyIn(), game?.minigameEnabled ?: false)

    val startDate: Date?
        get() = startsAt?.let { it.parseDate() }

    val expiresDate: Date?
        get() = expiresAt?.let { it.parseDate() }

    val isNotStarted: Boolean
        get() {
            // A missing startsAt gives false, so such a tournament is never treated as not
            // started.
            val startDate = this.startDate ?: return false
            return Date().before(startDate)
        }

    private val isCompleted: Boolean
        get() = status == MatchupType.Status.CLOSED || status == MatchupType.Status.CLOSED_TIE

    private val isLiveJoined: Boolean
        get() = status == MatchupType.Status.CONFIRMED || status == MatchupType.Status.DISPUTE ||
            status == MatchupType.Status.LOCKED

    private val isLiveEmpty: Boolean
        get() = status == MatchupType.Status.OPEN || status == MatchupType.Status.PENDING_OUTCOMES

    val isLive: Boolean
        get() = isLiveJoined || isLiveEmpty

    private val isFull: Boolean
        get() = participantsCount >= maxParticipants

    val imageUrl: String?
        get() = iconUrl ?: game?.imageBgUrl

    val firstPlacePrize: Double
        get() = rewards.firstOrNull()?.rewardTierNetAmount ?: 0.0

    val isStartedAndNotEnded: Boolean
        get() {
            val startDate = this.startDate
            val expiresDate = this.expiresDate
            if (startDate == null || expiresDate == null) return false

            val now = Date()
            return now.after(startDate) && now.before(expiresDate)
        }

    val isFinished: Boolean
        get() = isCompleted

    val buyInEntryText: String
        get() = if (isFreeBuyIn()) {
            "Free Entry"
        } else {
            "${buyInAmount.wholeDollarOrRoundTwoDecimalString()} Entry Fee"
        }

    fun isTournamentInProgress(): Boolean = isStartedAndNotEnded

    /**
     * The first matching check wins, so a full tournament the user has not joined returns
     * NotJoinedMaxParticipants even when finished. Cancelled is the fallback, e.g. for a
     * tournament that is not full, has no startsAt and has OPEN status, since both date checks are
     * then false and OPEN is not completed.
     */
    fun tournamentState(): TournamentState {
        if (isFull && !isUserPresent) {
            return TournamentState.NotJoinedMaxParticipants
        }
        if (isUserPresent && isNotStarted) {
            return TournamentState.JoinedNotStarted
        }
        if (isUserPresent && isStartedAndNotEnded) {
            return TournamentState.JoinedInProgress
        }
        if (isUserPresent && isFinished) {
            return TournamentState.TournamentComplete
        }

        if (isNotStarted) {
            return TournamentState.NotJoinedNotStarted
        }
        if (isStartedAndNotEnded) {
            return TournamentState.NotJoinedStarted
        }
        if (isFinished) {
            return TournamentState.TournamentComplete
        }

        return TournamentState.Cancelled
    }

    /**
     * For example, a reward with place 2 and placeOverride 1 matches place 1 but not place 2.
     */
    fun doesPlaceHaveReward(place: Int): Boolean {
        if (rewards.isEmpty()) {
            return false
        }

        for (reward in rewards) {
            // An explicit override takes precedence over the reward's nominal place
            val rewardPlace = reward.placeOverride ?: reward.place
            if (rewardPlace == place) {
                return true
            }
        }

        return false
    }

    data class FeaturedTournamentParticipant(
        val id: String,
        val username: String,
        val place: Int?,
        val avatarUrl: String?,
        val score: String?,
        val isUserTied: Boolean,
        val rewardValue: Double?
    )

    /**
     * A null placeOverride falls back to place in doesPlaceHaveReward, and a null amount becomes
     * 0.0 in firstPlacePrize.
     */
    data class FeaturedTournamentRewardStructure(
        val place: Int,
        val placeOverride: Int? = null,
        val rewardTierNetAmount: Double? = null
    )
}
