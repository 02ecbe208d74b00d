/*
 * Defines how rewards are listed, claimed and shown; only listing suspends.
 */
package com.vellazo.data.reward

import com.vellazo.Reward

interface RewardProvider {

    suspend fun availableRewards() : List<Reward>

    fun claimReward(reward : Reward)

    fun viewRewards()
}
