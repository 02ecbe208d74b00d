/*
 * One-off rewards-screen events: open a game's claimed rewards, go back, open a claim URL, or
 * report a claim failure.
 */
package com.vellazo.minigames_rewards.state

sealed interface MinigamesRewardsSideEffect {
    data class NavigateToClaimedRewards(
        val gameId: String,
    ) : MinigamesRewardsSideEffect

    data class OpenClaimUrl(
        val url: String,
    ) : MinigamesRewardsSideEffect

    data object ShowClaimError : MinigamesRewardsSideEffect

    data object NavigateBack : MinigamesRewardsSideEffect
}
