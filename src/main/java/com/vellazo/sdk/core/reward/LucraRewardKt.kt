/*
 * Copies every field one to one between LucraReward and com.vellazo.Reward, in both directions.
 * JvmName fixes the Java-facing class name as LucraRewardKt.
 */
@file:JvmName("LucraRewardKt")

package com.vellazo.sdk.core.reward

import com.vellazo.Reward

internal fun LucraReward.toReward() = Reward(
    rewardId = rewardId,
    title = title,
    descriptor = descriptor,
    iconUrl = iconUrl,
    bannerIconUrl = bannerIconUrl,
    disclaimer = disclaimer,
    metadata = metadata,
)

internal fun Reward.toLucraReward() = LucraReward(
    rewardId = rewardId,
    title = title,
    descriptor = descriptor,
    iconUrl = iconUrl,
    bannerIconUrl = bannerIconUrl,
    disclaimer = disclaimer,
    metadata = metadata,
)
