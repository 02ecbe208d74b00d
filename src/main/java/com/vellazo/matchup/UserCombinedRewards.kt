/*
 * Bundles tournament, achievement and promotion reward lists into one value.
 */
package com.vellazo.matchup

import com.vellazo.UserAchievement

data class UserCombinedRewards(
    val tournamentRewards: List<UserReward>,
    val achievementRewards: List<UserAchievement>,
    val promotionRewards: List<UserPromotionReward> = emptyList(),
) {
    /**
     * True only when all three lists are empty.
     */
    val isEmpty: Boolean
        get() = tournamentRewards.isEmpty() && achievementRewards.isEmpty() && promotionRewards.isEmpty()
}
