/*
 * Holds the display and rule data of a recommended tournament game; only id and name are required,
 * and the other fields default to null, an empty list or false.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentGameLight(
    val id: String,
    val name: String,
    val description: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val imageBgUrl: String? = null,
    val categoryIds: List<String> = emptyList(),
    val howToWin: String? = null,
    val winCriteria: RecommendedTournamentWinCriteriaLight? = null,
    val trackResults: RecommendedTournamentTrackResultsLight? = null,
    val scoringUnit: String? = null,
    val minigameEnabled: Boolean = false,
)
