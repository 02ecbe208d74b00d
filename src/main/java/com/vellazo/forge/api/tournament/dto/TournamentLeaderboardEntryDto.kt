/*
 * JSON row for one user's leaderboard standing; only userId and position must be present.
 */
package com.vellazo.forge.api.tournament.dto

import kotlinx.serialization.Serializable

@Serializable
data class TournamentLeaderboardEntryDto(
    val userId: String,
    val userName: String? = null,
    val userAvatarUrl: String? = null,
    val position: Int,
    val positionOverride: Int? = null,
    val score: Double? = null,
)
