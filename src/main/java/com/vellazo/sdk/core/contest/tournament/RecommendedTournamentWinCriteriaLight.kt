/*
 * Win criterion with id, name, nullable description and its instruction list.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentWinCriteriaLight(
    val id: String,
    val name: String,
    val description: String?,
    val instructions: List<RecommendedTournamentInstructionLight>,
)
