package com.vellazo.sdk.core.reward

/**
 * Client-implemented; the SDK wraps it so fetch failures become empty lists.
 */
interface LucraRewardProvider {
    /**
     * Claim the LucraReward passed in.
     *
     */
    fun claimReward(reward: LucraReward)

    /**
     * An array of LucraRewards offered to the user by the client.
     *
     */
    suspend fun availableRewards(): List<LucraReward>

    /**
     * View the rewards available with the above API.
     */
    fun viewRewards()
}
