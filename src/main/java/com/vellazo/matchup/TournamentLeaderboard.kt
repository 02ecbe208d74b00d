/*
 * Holds one tournament leaderboard entry: its score, place and optional override, a tie flag, and
 * its reward values.
 */
package com.vellazo.matchup

data class TournamentLeaderboard(
    val title: String?,
    val userScore: String?,
    val place: Int?,
    val placeOverride: Int?,
    val isTieResult: Boolean,
    val rewardValue: Double?,
    val rewardTierValue: Double?,
    val participantGroupId: String?,
    val username: String?
) {
    /**
     * Override 3 with place 5 gives 3; if neither is set it gives Int.MAX_VALUE, above any real
     * place.
     */
    val placeWithFallback = placeOverride?.toInt() ?: place?.toInt() ?: Int.MAX_VALUE
}
