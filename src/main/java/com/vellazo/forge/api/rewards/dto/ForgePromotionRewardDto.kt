/*
 * Serializable record linking a user's promotion entry to its promotion summary, reward item and
 * clawback flag.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ForgePromotionRewardDto(
    val userPromotionId: String,
    val promotion: ForgePromotionSummaryDto,
    val reward: ForgeRewardItemDto,
    val clawedBack: Boolean,
)
