/*
 * Leaderboard place, score text and reward value, any of which may be null.
 */
package com.vellazo.featured_games_flow.data.forge

data class HomeMyLeaderboard(
    val place: Int?,
    val score: String?,
    val rewardValue: Double?,
)
