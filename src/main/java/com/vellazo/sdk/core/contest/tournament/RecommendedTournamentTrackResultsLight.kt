/*
 * Carries a track-results name plus a description that may be null.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentTrackResultsLight(
    val name: String,
    val description: String?,
)
