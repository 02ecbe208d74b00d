/*
 * Holds one numbered text step of a recommended tournament's instructions.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentInstructionLight(
    val step: Int,
    val text: String,
)
