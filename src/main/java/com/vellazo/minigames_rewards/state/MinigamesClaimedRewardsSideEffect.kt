/*
 * Actions for the claimed-rewards screen: open a URL, go to games, or go back; only OpenClaimUrl
 * carries data.
 */
package com.vellazo.minigames_rewards.state

sealed interface MinigamesClaimedRewardsSideEffect {
	data class OpenClaimUrl(val url: String) : MinigamesClaimedRewardsSideEffect
	data object NavigateToGames : MinigamesClaimedRewardsSideEffect
	data object NavigateBack : MinigamesClaimedRewardsSideEffect
}
