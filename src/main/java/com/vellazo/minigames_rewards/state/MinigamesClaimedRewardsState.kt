/*
 * Holds the claimed-rewards screen for one game: its load progress, refresh flag, achievement
 * items and an optional reward picked for redemption.
 */
package com.vellazo.minigames_rewards.state

import com.vellazo.UserAchievement
import com.vellazo.core.designsystem.component.minigames.RedeemReward

data class MinigamesClaimedRewardsState(
    val gameId: String = "",
    val logoUrl: String? = null,
    val loadState: ClaimedRewardsLoadState = ClaimedRewardsLoadState.Loading,
    val isRefreshing: Boolean = false,
    val items: List<UserAchievement> = emptyList(),
    val redeemTarget: RedeemReward? = null,
)
