/*
 * Holds the combined rewards body as three reward lists, one for each kind.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a key missing from the JSON decodes as an empty list instead of
 * failing.
 */
@Serializable
data class CombinedRewardsResponseDto(
    val tournamentRewards: List<ForgeTournamentRewardDto> = emptyList(),
    val achievementRewards: List<ForgeAchievementRewardDto> = emptyList(),
    val promotionRewards: List<ForgePromotionRewardDto> = emptyList(),
)
