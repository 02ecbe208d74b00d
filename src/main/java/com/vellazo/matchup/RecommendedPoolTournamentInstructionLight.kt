/*
 * Immutable value pairing a step number with its text.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentInstructionLight(
    val step: Int,
    val text: String,
)
