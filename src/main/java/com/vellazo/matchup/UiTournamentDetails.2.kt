/*
 * Holds one tournament's details for display and derives labels, section visibility, timer state
 * and the user's tournament state from its fields. Callers get participation from
 * isCurrentUserParticipant and pass it to tournamentState and canReplay. Every derived property
 * except velvetecContext is a getter, so it is recomputed on each read.
 */
package com.vellazo.matchup

import com.vellazo.common.isZero
import com.vellazo.common.parseDate
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.TournamentMatchupType.RewardType
import com.vellazo.matchup.TournamentMatchupType.TimerState
import java.util.Date

data class UiTournamentDetails(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val isCompleted: Boolean,
    val isNotStarted: Boolean,
    val isExpired: Boolean,
    val freeBuyIn: Boolean,
    val buyInAmount: Double?,
    val status: String,
    val visibilityLevel: MatchupVisibilityLevel,
    val maxParticipants: Int,
    val totalParticipants: Int,
    val howToPlay: List<UiTournamentHowToPlayStep>,
    val earnedRewards: List<UiTournamentEarnedReward>,
    val timer: UiTournamentTimer?,
    val attemptData: TournamentAttemptData?,
    val payoutStructure: UiTournamentPayoutStructure?,
    val leaderboard: UiTournamentLeaderboard?,
    val userLeaderboardRow: UiTournamentLeaderboardRow?,
    val terms: List<TermRow>,
    val rewardType: RewardType,
    val gameId: String? = null,
    val gameMinigameEnabled: Boolean = false,
    val expiresAt: String? = null,
    val startsAt: String? = null,
) {
    /**
     * Set once at construction; isFreeBuyIn reads only constructor properties, so it is ready
     * here.
     */
    val velvetecContext: VelveTecContext = VelveTecContext.forGame(isFreeBuyIn, gameMinigameEnabled)
    val expiresDate: Date? get() = expiresAt?.let { it.parseDate() }
    val startsDate: Date? get() = startsAt?.let { it.parseDate() }
    /**
     * A null buyInAmount becomes 0.0 before the isZero check, so a tournament with no amount is
     * handled the same as one with a zero amount.
     */
    val isFreeBuyIn get() = freeBuyIn || buyInAmountOrZero.isZero()
    val buyInAmountOrZero get() = buyInAmount ?: 0.0
    val aggregateParticipantCount get() = totalParticipants
    val isFinished get() = isCompleted || isExpired
    val isTournamentInProgress get() = !isFinished
    val isWaitingToStart get() = isNotStarted
    /**
     * A maxParticipants of zero or less means no cap; with 50 allowed and 50 joined, it is full.
     */
    val isFull get() = maxParticipants > 0 && totalParticipants >= maxParticipants

    val joinButtonText get() =
        if (isFreeBuyIn) {
            if (isWaitingToStart) "Early Join" else "Join"
        } else {
            if (isWaitingToStart) "Early Buy In" else "Buy In"
        }

    // UI computed properties
    val backgroundBannerUrl: String? get() = imageUrl
    val shouldRewardsSection: Boolean get() = (rewardType == RewardType.TENANT_REWARD ||
        rewardType == RewardType.POOL_TENANT_REWARD) && !isFinished
    /**
     * A null payoutStructure makes the comparison false and hides payout.
     */
    val shouldShowPayoutSection: Boolean get() = payoutStructure?.noPayout == false &&
        isTournamentInProgress && !shouldRewardsSection
    val showPayout: Boolean get() = payoutStructure?.showPayout == true
    /**
     * The timer's own state wins; otherwise not-started is checked before finished.
     */
    val timerState: TimerState get() = timer?.state
        ?: if (isNotStarted) TimerState.NotStarted
        else if (isFinished) TimerState.Ended
        else TimerState.Started

    /** User is considered a participant if they have attempt data OR are on the leaderboard. */
    fun isCurrentUserParticipant(): Boolean =
        attemptData?.isUserPresent == true || userLeaderboardRow != null

    /**
     * Order decides ties: finished overrides everything, participants never get
     * NotJoinedMaxParticipants, and a full tournament that has not started reports
     * NotJoinedMaxParticipants.
     */
    fun tournamentState(isUserParticipant: Boolean): TournamentState = when {
        isFinished -> TournamentState.TournamentComplete
        isUserParticipant && isNotStarted -> TournamentState.JoinedNotStarted
        isUserParticipant -> TournamentState.JoinedInProgress
        isFull -> TournamentState.NotJoinedMaxParticipants
        isNotStarted -> TournamentState.NotJoinedNotStarted
        else -> TournamentState.NotJoinedStarted
    }

    /**
     * The true check on hasReplaysRemaining proves attemptData non-null, so canJoinTournament is
     * read without a safe call.
     */
    fun canReplay(isUserParticipant: Boolean): Boolean =
        isUserParticipant && !isFinished &&
            attemptData?.hasReplaysRemaining == true &&
            attemptData.canJoinTournament
}
