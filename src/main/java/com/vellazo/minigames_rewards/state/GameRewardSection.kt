/*
 * Groups one game's rewards: unclaimed achievements, an optional active one, a claimable count and
 * an empty mode.
 */
package com.vellazo.minigames_rewards.state

import com.vellazo.UserAchievement

data class GameRewardSection(
	val gameId: String,
	val logoUrl: String? = null,
	val unclaimed: List<UserAchievement>,
	val activeAchievement: UserAchievement?,
	val claimableCount: Int,
	val emptyMode: RewardsEmptyMode,
)
