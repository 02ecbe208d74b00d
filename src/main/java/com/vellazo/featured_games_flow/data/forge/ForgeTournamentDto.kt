/*
 * Holds one tournament decoded by kotlinx.serialization, with its status, entry terms, counts,
 * timing, game, rewards and the user's leaderboard rows.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * Input lacking id, title, status, type or visibility fails to decode; other absent fields take
 * their defaults, such as "0.00" text amounts and empty lists.
 */
@Serializable
data class ForgeTournamentDto(
    val id: String,
    val title: String,
    val status: String,
    val format: String? = null,
    val type: String,
    val visibility: String,
    val isUserPresent: Boolean = false,
    val canJoinTournament: Boolean? = null,
    val buyIn: String = "0.00",
    val imageUrl: String? = null,
    val gameId: String? = null,
    val maxParticipants: Int? = null,
    val participantsCount: Int = 0,
    val startsAt: String? = null,
    val expiresAt: String? = null,
    val poolTotalNetAmount: String = "0.00",
    val game: ForgeTournamentGameDto? = null,
    val rewards: List<ForgeRewardDto> = emptyList(),
    val userLeaderboard: List<ForgeLeaderboardEntryDto> = emptyList(),
    val tagIds: List<String> = emptyList(),
)
