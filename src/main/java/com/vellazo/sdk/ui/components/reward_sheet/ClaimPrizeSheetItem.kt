/*
 * Converts reward and achievement models into uniform sheet items, each pairing display data with
 * the action used to claim it, then merges a combined-rewards bundle into one list. Tournament
 * rewards are retagged as tournament source. Achievements use their own id as the reward id and
 * are dropped when they yield no display data. Promotion data passes through unchanged. The merged
 * list runs promotions, then tournaments, then achievements, so on a reward-id clash the earlier
 * group wins.
 */
package com.vellazo.sdk.ui.components.reward_sheet

import com.vellazo.matchup.PrizeBottomSheetData
import com.vellazo.UserAchievement
import com.vellazo.matchup.PrizeBottomSheetSource
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.matchup.UserPromotionReward
import com.vellazo.matchup.UserReward
import com.vellazo.matchup.toPrizeBottomSheetData
import com.vellazo.sdk.core.achievement.LucraAchievement
import com.vellazo.sdk.core.reward.LucraTournamentReward
import com.vellazo.sdk.core.reward.toPrizeBottomSheetData as toTournamentRewardPrizeBottomSheetData
import com.vellazo.sdk.core.achievement.toPrizeBottomSheetData as toLucraAchievementPrizeBottomSheetData
import com.vellazo.toPrizeBottomSheetData as toUserAchievementPrizeBottomSheetData
import java.util.LinkedHashSet

/**
 * prize.rewardId is the key used for deduplication.
 */
data class ClaimPrizeSheetItem(
    val prize: PrizeBottomSheetData,
    val action: ClaimPrizeSheetAction,
    /** Game id of the achievement, if the item comes from one. */
    val gameId: String? = null,
)

internal fun UserReward.toClaimPrizeSheetItem(): ClaimPrizeSheetItem =
    ClaimPrizeSheetItem(
        prize = toPrizeBottomSheetData().copy(source = PrizeBottomSheetSource.TOURNAMENT),
        action = ClaimPrizeSheetAction.Reward(rewardId),
    )

internal fun LucraTournamentReward.toClaimPrizeSheetItem(): ClaimPrizeSheetItem =
    ClaimPrizeSheetItem(
        prize = toTournamentRewardPrizeBottomSheetData().copy(source = PrizeBottomSheetSource.TOURNAMENT),
        action = ClaimPrizeSheetAction.Reward(rewardId),
    )

internal fun LucraAchievement.toClaimPrizeSheetItem(): ClaimPrizeSheetItem? {
    /**
     * An achievement with no display data yields a null item, which the combined mapping skips
     * through mapNotNull.
     */
    val raw = toLucraAchievementPrizeBottomSheetData() ?: return null
    return ClaimPrizeSheetItem(
        prize = raw.copy(rewardId = id, source = PrizeBottomSheetSource.ACHIEVEMENT),
        action = ClaimPrizeSheetAction.Achievement(userAchievementId = id),
        gameId = achievement?.gameId,
    )
}

/**
 * The Promotion action carries no id, so the prize keeps whatever rewardId and source its own
 * conversion sets.
 */
internal fun UserPromotionReward.toClaimPrizeSheetItem(): ClaimPrizeSheetItem =
    ClaimPrizeSheetItem(
        prize = toPrizeBottomSheetData(),
        action = ClaimPrizeSheetAction.Promotion,
    )

internal fun UserAchievement.toClaimPrizeSheetItem(): ClaimPrizeSheetItem? {
    val raw = toUserAchievementPrizeBottomSheetData() ?: return null
    return ClaimPrizeSheetItem(
        prize = raw.copy(rewardId = id, source = PrizeBottomSheetSource.ACHIEVEMENT),
        action = ClaimPrizeSheetAction.Achievement(userAchievementId = id),
        gameId = achievement?.gameId,
    )
}

/**
 * Example: a promotion and a tournament reward both with id "a", plus an achievement "b", give
 * [promotion a, achievement b].
 */
internal fun UserCombinedRewards.toClaimPrizeSheetItems(): List<ClaimPrizeSheetItem> =
    (promotionRewards.map { it.toClaimPrizeSheetItem() } +
        tournamentRewards.map { it.toClaimPrizeSheetItem() } +
        achievementRewards.mapNotNull { it.toClaimPrizeSheetItem() }).dedupedByRewardId()

/** Keeps the first item for each reward id, preserving order. */
internal fun List<ClaimPrizeSheetItem>.dedupedByRewardId(): List<ClaimPrizeSheetItem> {
    // add returns false for an id already seen, so filter keeps only first occurrences. A null id
    // counts as one key, so only the first null-id item survives.
    val seenRewardIds = LinkedHashSet<Any?>()
    return filter { seenRewardIds.add(it.prize.rewardId) }
}
