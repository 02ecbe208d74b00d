/*
 * Keeps the reward provider in a plain mutable property that starts as null.
 */
package com.vellazo.data.reward.impl

import com.vellazo.data.reward.RewardProvider
import com.vellazo.data.reward.RewardService

internal class RewardServiceImpl : RewardService {

    override var rewardProvider: RewardProvider? = null

}
