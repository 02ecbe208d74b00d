/*
 * Models one tournament matchup and turns its constructor fields into the flags, labels, sorted
 * lists and per-user states that a screen reads. Most derived values are vals filled once, in
 * declaration order, when the object is built. The time-based ones therefore compare startedAt and
 * endsAt against the clock at that moment and never change afterwards. Per-user answers come from
 * methods that scan participants by user id, and the sorting and state methods build on those
 * lookups.
 */
package com.vellazo.matchup

import com.vellazo.LucraShare
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.isZero
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.velvetec.VelveTecContext
import java.util.Date

/**
 * Only status is a var, and assigning it does not refresh the flags already computed from it.
 */
data class TournamentMatchupType(
    override val id: String,
    override val creatorId: String,
    override val createdAt: String,
    override val updatedAt: String,
    override var status: MatchupType.Status,
    val buyInAmount: Double,
    val poolTotalAmount: Double,
    val poolFeeAmount: Double,
    val poolNetAmount: Double,
    val description: String?,
    val fee: Double,
    val title: String,
    val iconUrl: String?,
    val maxParticipants: Int,
    val aggregateParticipantCount: Int,
    val metadata: String?,
    val type: RewardType,
    val participants: List<Participant>,
    val expiresAt: String?,
    val game: RecreationalGameDetails?,
    val howToWin: HowToWin?,
    val startedAt: Date?,
    val endsAt: Date?,
    val rewardStructures: List<RewardStructure>,
    val visibilityLevel: MatchupVisibilityLevel,
    val terms: TournamentTerms?,
    val maxAttempts: Int,
    val currentUserPlace: Int
) : MatchupType {

    /**
     * A null game counts as minigame not enabled.
     */
    val velvetecContext = VelveTecContext.forGame(
        isFreeBuyIn(),
        game?.minigameEnabled == true
    )

    // Derived state, computed once at construction
    private val isComplete: Boolean = status == MatchupType.Status.CLOSED

    private val isCancelled: Boolean = status == MatchupType.Status.CANCELED_THROUGH_API

    private val isCompletedOrCanceled: Boolean = isComplete || isCancelled

    /**
     * Later vals read this and other earlier ones, so they must stay below the values they use. A
     * Boolean val read before its initializer has run would see false.
     */
    val isTournamentInProgress: Boolean = !isComplete && !isCancelled
    
    /**
     * Shown only while the tournament is neither closed nor canceled, it has at least one reward
     * tier, and its type is not the no-reward type.
     */
    val shouldShowPayoutSection: Boolean =
        rewardStructures.isNotEmpty() && isTournamentInProgress && type != RewardType.POOL_TOURNAMENT_NO_REWARD
    
    val shouldHidePayoutColumn: Boolean = isNoPayout()

    enum class RewardType(val rawValue: String) {
        CASH_REWARD("POOL_CASH_REWARD"),
        POOL_CASH_REWARD("POOL_CASH_REWARD"),
        POOL_TENANT_REWARD("POOL_TENANT_REWARD"),
        TENANT_REWARD("TENANT_REWARD"),
        POOL_TOURNAMENT_CASH_FIXED_REWARD("POOL_TOURNAMENT_CASH_FIXED_REWARD"),
        POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD("POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD"),
        POOL_TOURNAMENT_NO_REWARD("POOL_TOURNAMENT_NO_REWARD"),
        UNKNOWN("UNKNOWN");

        companion object {
            /**
             * Returns the first declared entry whose rawValue equals the input. A null or
             * unmatched string gives UNKNOWN.
             */
            fun from(rawValue: String?) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    /**
     * Timer states of a tournament.
     */
    sealed interface TimerState {
        data object Ended : TimerState
        
        data object NotStarted : TimerState

        data object Started : TimerState
    }

    override val shares: List<LucraShare>
        get() = TODO("Not yet implemented")

    /**
     * Uses the same test as isComplete, so a canceled tournament does not count as ended here.
     */
    override fun isEnded(): Boolean = status == MatchupType.Status.CLOSED

    fun isFreeBuyIn(): Boolean = buyInAmount.isZero()

    fun isNoPayout(): Boolean = type == RewardType.POOL_TOURNAMENT_NO_REWARD

    fun isRewards(): Boolean = type == RewardType.TENANT_REWARD

    override fun requiredVerificationProcedure(): VerificationProcedure {
        return VerificationProcedure.FullKYCVerification
    }

    /**
     * Rebuilt on each read. A null description or expiresAt is sent as the text "null".
     */
    override val analyticsProperties: Map<String, String>
        get() = mapOf(
            "ownerUser" to creatorId,
            "status" to status.rawValue,
            "type" to type.rawValue,
            "buyInAmount" to buyInAmount.toString(),
            "title" to title,
            "fee" to fee.toString(),
            "description" to description.toString(),
            "expiresAt" to expiresAt.toString(),
        )

    /**
     * No matching participant, or no leaderboard entry, yields 0.0.
     */
    fun amountWon(user: LucraUser): Double {
        return participants.firstOrNull { it.user.id == user.id }?.tournamentLeaderboard?.rewardValue ?: 0.0
    }

    /**
     * A null user, or one whose idString is null, is never a participant.
     */
    fun isCurrentUserParticipant(currentUser: LucraUser?): Boolean {
        val userId = currentUser?.idString
        return if (userId != null) {
            getUserAsParticipantOrNull(userId) != null
        } else {
            false
        }
    }

    fun getUserAsParticipantOrNull(userId: String): Participant? {
        return participants.firstOrNull { it.user.id == userId }
    }

    fun doesPlaceHaveReward(place: Int): Boolean {
        return rewardStructures.any { it.position == place }
    }

    /**
     * Find the place for the given user from the participant's tournamentLeaderboard.
     *
     * @param currentUser The user to find the place for
     * @return The user's place, or 0 if not found
     */
    fun findUserPlace(currentUser: LucraUser?): Int {
        return participants.firstOrNull { it.user.id == currentUser?.id }
            ?.tournamentLeaderboard?.placeWithFallback ?: 0
    }

    /**
     * First place prize amount from rewardStructures.
     */
    val firstPlacePrize: Double =
        rewardStructures.firstOrNull { it.position == 1 }?.tierNetAmount ?: 0.0

    /**
     * A null startedAt reads as 0, the epoch, so that tournament is never waiting to start.
     */
    val isWaitingToStart: Boolean =
        !isComplete && !isCancelled && (startedAt?.time ?: 0L) > Date().time

    /**
     * A null endsAt reads as 0, which makes this false.
     */
    val isStartedAndNotEnded: Boolean =
        !isComplete && !isCancelled &&
                (startedAt?.time ?: 0L) < Date().time &&
                (endsAt?.time ?: 0L) > Date().time


    /**
     * A null endsAt reads as 0, so a tournament without an end time counts as finished.
     */
    val isFinished: Boolean =
        isComplete || isCancelled || (endsAt?.time ?: 0L) <= Date().time

    val sortedRewardsByPosition: List<RewardStructure> =
        rewardStructures.sortedBy { it.position }

    /**
     * For example, 10 joined with maxParticipants 10 gives true.
     */
    val isFull: Boolean =
        aggregateParticipantCount >= maxParticipants

    @Deprecated("Use tournamentState(user) instead")
    val isUserParticipant: Boolean =
        currentUserPlace != 0

    /**
     * Only the percentage reward type gets a fee label. Every other type yields null.
     */
    val rewardFee: String? =
        if (type == RewardType.POOL_TOURNAMENT_CASH_PERCENTAGE_REWARD) {
            "${fee.wholeNumberOrRoundTwoDecimalString()}% of Pot"
        } else null

    /**
     * Best available banner url for this specific tournament.
     */
    val backgroundBannerUrl: String? =
        iconUrl ?: game?.imageBgUrl


    /**
     * Sort participants by their place on the leaderboard (ascending).
     * Ties put the current user first, then order by username.
     */
    fun sortedParticipants(currentUser: LucraUser?): List<Participant> {
        return participants.sortedWith { lhs, rhs ->
            val lhsPlace = findUserPlace(lhs.user)
            val rhsPlace = findUserPlace(rhs.user)
            val placeComparison = lhsPlace.compareTo(rhsPlace)
            if (placeComparison != 0) {
                return@sortedWith placeComparison
            }
            // Pin current user to the top of ties.
            if (lhs.user.id == currentUser?.id) return@sortedWith -1
            if (rhs.user.id == currentUser?.id) return@sortedWith 1
            // Equal places with neither side being the current user fall back to case-sensitive
            // username order.
            lhs.user.username.compareTo(rhs.user.username)
        }
    }

    /**
     * Depends on isWaitingToStart being initialized above. For example, a zero buy-in before the
     * start time gives "Early Join".
     */
    val joinButtonText: String =
        if (isFreeBuyIn()) {
            if (isWaitingToStart) "Early Join" else "Join"
        } else {
            if (isWaitingToStart) "Early Buy In" else "Buy In"
        }

    /**
     * Sorted participants placed fifth or better.
     */
    fun topFiveSortedParticipants(currentUser: LucraUser?): List<Participant> {
        // Int.MAX_VALUE drops participants without a leaderboard entry. Places of 5 or less are
        // kept.
        return sortedParticipants(currentUser).filter {
            (it.tournamentLeaderboard?.placeWithFallback ?: Int.MAX_VALUE) <= 5
        }
    }

    /**
     * Determines the user's state in the context of this tournament.
     */
    fun tournamentState(user: LucraUser?): TournamentState {
        // Order matters: closed is checked before canceled, and participation before capacity. So
        // a participant in a full tournament still gets a joined state, while a non-participant
        // with 10 of 10 slots taken gets NotJoinedMaxParticipants even before the start.
        return when {
            isComplete -> TournamentState.TournamentComplete
            isCancelled -> TournamentState.Cancelled
            isCurrentUserParticipant(user) -> {
                // Unlike the vals, these checks read the clock at call time. A null endsAt reads
                // as 0 and so maps to TournamentComplete.
                when {
                    (startedAt?.time ?: 0L) > Date().time -> TournamentState.JoinedNotStarted
                    (endsAt?.time ?: 0L) <= Date().time -> TournamentState.TournamentComplete
                    else -> TournamentState.JoinedInProgress
                }
            }
            aggregateParticipantCount >= maxParticipants -> TournamentState.NotJoinedMaxParticipants
            (startedAt?.time ?: 0L) > Date().time -> TournamentState.NotJoinedNotStarted
            (endsAt?.time ?: 0L) <= Date().time -> TournamentState.TournamentComplete
            else -> TournamentState.NotJoinedStarted
        }
    }

    /**
     * Whether the current user can replay this tournament.
     */
    fun canReplay(user: LucraUser?, tournamentAttemptData: TournamentAttemptData? = null): Boolean {
        // A null tournamentAttemptData makes this false. Otherwise the user must be a participant,
        // the tournament must be neither closed nor canceled, and the data must allow both a
        // replay and joining.
        return isCurrentUserParticipant(user) && !isCompletedOrCanceled &&
                tournamentAttemptData?.hasReplaysRemaining == true &&
                tournamentAttemptData.canJoinTournament
    }
}
