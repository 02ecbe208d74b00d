/*
 * Immutable criteria record with an id, a name, an optional description and a list of
 * instructions.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentWinCriteriaLight(
    val id: String,
    val name: String,
    val description: String?,
    val instructions: List<RecommendedPoolTournamentInstructionLight>,
)
