/*
 * Carries one recommended tournament's listing and join data, with privacy derived from its
 * visibility level.
 */
package com.vellazo.tournament

data class RecommendedTournament(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val gameId: String?,
    val rewardType: String?,
    val buyIn: Double?,
    val participantsCount: Int,
    val expiresAtMillis: Long?,
    val isUserPresent: Boolean,
    val canJoinTournament: Boolean,
    val visibilityLevel: String? = null
) {
    /**
     * Only these two exact strings count as private; null, any other value or different casing
     * gives false.
     */
    val isPrivate: Boolean get() = visibilityLevel == "PRIVATE_VIEWABLE" || visibilityLevel == "PRIVATE_HIDDEN"
}
