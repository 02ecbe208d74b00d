/*
 * Fetches a matchup's user rewards from the tournament repository, picks an unclaimed one, marks
 * it viewed and converts it to a RedeemReward for display. claim then marks that reward claimed
 * and yields its claim URL. Each repository call is awaited through firstCompletion, and failed
 * calls become a logger breadcrumb plus a null result.
 */
package com.vellazo.minigames_profile.state

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.common.firstCompletion
import com.vellazo.core.designsystem.component.minigames.RedeemReward
import com.vellazo.core.designsystem.component.minigames.toRedeemReward
import com.vellazo.data.repository.tournament_repository.TournamentRepository
import com.vellazo.logger.LucraLogger

internal class MinigamesRewardRedeemer(
    private val tournamentRepository: TournamentRepository,
    internal val logger: LucraLogger,
) {
    suspend fun resolveUnclaimedReward(matchupId: String): RedeemReward? {
        val async = tournamentRepository.getUserRewards(matchupId).firstCompletion()
        if (async !is Success) {
            logger.breadcrumb("Minigames reward resolve failed for matchup $matchupId")
            return null
        }
        // Only the first reward in list order whose claimedAt is null is used. An empty or fully
        // claimed list returns null without a breadcrumb.
        val unclaimed = async.invoke().firstOrNull { it.claimedAt == null }
            ?: return null
        // The result of marking the reward viewed is not checked, so the reward is returned even
        // if that call fails.
        tournamentRepository.markRewardViewed(unclaimed.rewardId).firstCompletion()
        return unclaimed.toRedeemReward()
    }

    /**
     * Marks [target] as claimed and returns the hand-off URL. `Success(false)` or
     * any non-success result returns null, as does a missing or blank URL.
     */
    suspend fun claim(target: RedeemReward): String? {
        val async = tournamentRepository.markRewardClaimed(target.rewardId).firstCompletion()
        if (async is Success && async.invoke() == true) {
            return target.claimUrl?.takeIf { it.isNotBlank() }
        }
        logger.breadcrumb("Minigames reward claim failed for ${target.rewardId}")
        return null
    }
}
