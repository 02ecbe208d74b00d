/*
 * Holds the main rewards screen: load progress, refresh and claim flags, per-game sections, which
 * games are expanded, and a pending redemption target.
 */
package com.vellazo.minigames_rewards.state

import com.vellazo.core.designsystem.component.minigames.RedeemReward

data class MinigamesRewardsState(
    val loadState: RewardsLoadState = RewardsLoadState.Loading,
    val isRefreshing: Boolean = false,
    val sections: List<GameRewardSection> = emptyList(),
    val expandedGameIds: Set<String> = emptySet(),
    val redeemTarget: RedeemReward? = null,
    val isClaiming: Boolean = false,
)
