/*
 * Serializable leaderboard entry whose fields all default to null, so missing JSON keys still
 * decode.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeMyLeaderboardDto(
    val position: Int? = null,
    val positionOverride: Int? = null,
    val score: String? = null,
    val rewardValue: String? = null,
)
