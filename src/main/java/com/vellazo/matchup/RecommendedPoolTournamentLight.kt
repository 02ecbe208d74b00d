/*
 * Holds one tournament's display data as a Kotlin data class, with the game, creator, terms,
 * reward tiers and leaderboard rows nested as their own light types.
 */
package com.vellazo.matchup

/**
 * Only id, title, status, fee, game and leaderboard have no defaults, so callers must pass them;
 * game may be passed as null but cannot be left out. As a data class, its equality and copy cover
 * every constructor field, including both lists.
 */
data class RecommendedPoolTournamentLight(
    val id: String,
    val title: String,
    val type: String = "",
    val status: String,
    val iconUrl: String? = null,
    val fee: Double,
    val buyInAmount: Double = 0.0,
    val potTotal: Double = 0.0,
    val potNetAmount: Double = 0.0,
    val description: String? = null,
    val metadata: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val creatorId: String? = null,
    val creator: RecommendedPoolTournamentUserLight? = null,
    val startsAt: String? = null,
    val expiresAt: String? = null,
    val maxParticipants: Int? = null,
    val totalParticipants: Int = 0,
    val visibilityLevel: String? = null,
    val rewardType: String? = null,
    val subtype: String = "",
    val matchupType: String = "",
    val maxAttempts: Int? = null,
    val minPayoutAmount: Double? = null,
    val canJoinTournament: Boolean? = null,
    val isUserPresent: Boolean = false,
    val game: RecommendedPoolTournamentGameLight?,
    val rewardStructure: List<RecommendedPoolTournamentRewardStructureLight> = emptyList(),
    val terms: RecommendedPoolTournamentTermsLight? = null,
    val leaderboard: List<RecommendedPoolTournamentLeaderboardRowLight>,
)
