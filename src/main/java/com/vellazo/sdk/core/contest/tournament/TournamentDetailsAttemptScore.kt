/*
 * Records one attempt's number, its score as text, and a best-score flag.
 */
package com.vellazo.sdk.core.contest.tournament

data class TournamentDetailsAttemptScore(
    val attempt: Int,
    val score: String,
    val isBest: Boolean,
)
