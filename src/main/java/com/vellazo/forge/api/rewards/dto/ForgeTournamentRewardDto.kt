/*
 * Serializable record of a tournament reward for a matchup, with optional title, place, and claim
 * and view timestamps.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null are optional when decoding, so input may omit them.
 */
@Serializable
data class ForgeTournamentRewardDto(
    val rewardId: String,
    val matchupId: String,
    val reward: ForgeRewardItemDto,
    val matchupTitle: String? = null,
    val place: Int? = null,
    val claimedAt: String? = null,
    val viewedAt: String? = null,
)
