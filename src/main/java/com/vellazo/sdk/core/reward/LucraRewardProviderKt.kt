/*
 * Wraps a client-supplied LucraRewardProvider as the internal RewardProvider, converting rewards
 * between the two types at each call. Claim and view calls pass straight through, while the
 * rewards fetch turns any exception into a logged non-fatal and an empty list.
 */
@file:JvmName("LucraRewardProviderKt")

package com.vellazo.sdk.core.reward

import com.vellazo.Reward
import com.vellazo.data.reward.RewardProvider
import com.vellazo.logger.LucraLogger

internal fun LucraRewardProvider?.toRewardProvider(lucraLogger: LucraLogger): RewardProvider? {
    // A null receiver gives a null RewardProvider, so callers must handle the absence of a client
    // provider.
    return this?.let { clientProvider ->
        object : RewardProvider {
            // Exceptions thrown by the client's claim are not caught here and reach the caller.
            override fun claimReward(reward: Reward) =
                clientProvider.claimReward(reward.toLucraReward())

            override suspend fun availableRewards(): List<Reward> {
                return try {
                    clientProvider.availableRewards().map { it.toReward() }
                } catch (e: Exception) {
                    // After logging, the caller cannot tell a failed fetch from a provider that
                    // offers no rewards.
                    lucraLogger.logNonFatalException(e, "Unable to fetch client rewards")
                    emptyList()
                }
            }

            override fun viewRewards() = clientProvider.viewRewards()
        }
    }
}
