/*
 * Serializable promotion summary holding only the name, nested inside ForgePromotionRewardDto.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
public data class ForgePromotionSummaryDto(
    val name: String,
)
