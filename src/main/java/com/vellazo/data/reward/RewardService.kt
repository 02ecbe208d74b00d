/*
 * Exposes a replaceable reward provider slot that may hold no provider.
 */
package com.vellazo.data.reward

interface RewardService {
    var rewardProvider: RewardProvider?
}
