/*
 * Serializable reward value with required id, title, descriptor and icon URL; banner, disclaimer
 * and metadata are nullable.
 */
package com.vellazo.sdk.core.reward

import java.io.Serializable

data class LucraReward(
    val rewardId: String,
    val title: String,
    val descriptor: String,
    val iconUrl: String,
    val bannerIconUrl: String?,
    val disclaimer: String?,
    val metadata: Map<String, String>?,
) : Serializable
