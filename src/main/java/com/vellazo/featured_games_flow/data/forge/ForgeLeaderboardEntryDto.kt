/*
 * Serializable leaderboard row for one user, with rank, an optional rank override, a tie flag, a
 * score and a reward.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * Decoding requires only userId and position; any other field that is missing takes the default
 * shown.
 */
@Serializable
data class ForgeLeaderboardEntryDto(
    val userId: String,
    val userName: String? = null,
    val userAvatarUrl: String? = null,
    val position: Int,
    val positionOverride: Int? = null,
    val isTie: Boolean = false,
    val score: String? = null,
    val rewardValue: String? = null,
)
