/*
 * Immutable value holder for one recommended tournament, with money amounts as doubles and
 * timestamps kept as raw strings. Most fields have defaults, but id, title, status, fee, game and
 * leaderboard must be passed; game may still be null. Privacy is derived from visibilityLevel
 * rather than stored.
 */
package com.vellazo.sdk.core.contest.tournament

/**
 * Lightweight tournament data model for recommended tournaments.
 */
data class RecommendedTournamentLight(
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
    val creator: RecommendedTournamentUserLight? = null,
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
    val game: RecommendedTournamentGameLight?,
    val rewardStructure: List<RecommendedTournamentRewardStructureLight> = emptyList(),
    val terms: RecommendedTournamentTermsLight? = null,
    val leaderboard: List<RecommendedTournamentLeaderboardRowLight>,
) {
    /**
     * Recomputed on each access, so it follows copy() changes; true only for these two exact,
     * case-sensitive values, while null or "PUBLIC" gives false.
     */
    val isPrivate: Boolean get() =
        visibilityLevel == "PRIVATE_VIEWABLE" || visibilityLevel == "PRIVATE_HIDDEN"
}
