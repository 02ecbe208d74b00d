/*
 * Holds a user's tournament attempt state for display: join, replay and presence flags, remaining
 * attempts, a nullable rank variation, modal and recommendation texts, and per-attempt scores.
 */
package com.vellazo.sdk.core.contest.tournament

data class TournamentDetailsAttemptData(
    val canJoinTournament: Boolean,
    val isReplayable: Boolean,
    val isUserPresent: Boolean,
    val presentToUser: Boolean,
    val attemptsRemaining: Int,
    val rankVariation: Int?,
    val modalTitleText: String,
    val playAgainRecommendationTitle: String,
    val playAgainRecommendationText: String,
    val iconType: String,
    val scores: List<TournamentDetailsAttemptScore>,
)
