/*
 * Lists the actions the tournament details state can receive as one closed type, with singleton
 * objects for data-free actions and data classes carrying the ids or payload they need.
 */
package com.vellazo.tournament_details.state.mvi

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.UiTournamentEarnedReward

/**
 * Being sealed, a when over Intention can cover every case without an else branch.
 */
internal sealed interface Intention {
    data object BackTrack : Intention
    data object OnResume : Intention
    data object RefreshFeed : Intention
    data object ShowPayoutDetails : Intention
    data object ShowFullLeaderboard : Intention

    data object ShowRewardDetails : Intention
    data class ClaimReward(val rewardId: String) : Intention
    data class ShowClaimPrize(
        val earnedRewards: List<UiTournamentEarnedReward>
    ) : Intention
    /**
     * Carries a list, so several rewards can be marked viewed in one intention.
     */
    data class MarkRewardsViewed(val rewardIds: List<String>) : Intention
    data object ClosePrizeBottomSheet : Intention

    data object LoadMoreLeaderboard : Intention
    data object CloseBottomSheet : Intention
    /**
     * Wraps a SideEffect so it can be sent through this same Intention type.
     */
    data class PostSideEffect(val sideEffect: SideEffect) : Intention
    data class TrackAnalytic(val fromParts: AnalyticParts) : Intention

    data class ClaimAchievementReward(
        val userAchievementId: String
    ) : Intention

    data class MarkAchievementRewardsViewed(
        val userAchievementIds: List<String>
    ) : Intention
}
