package com.vellazo.sdk.core.contest.tournament

/**
 * Timer caption and state for the event details countdown.
 */
data class TournamentDetailsTimer(
    val caption: String,
    val state: String,
)
