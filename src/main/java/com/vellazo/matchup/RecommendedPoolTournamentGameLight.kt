/*
 * Immutable value needing only id and name; every other field defaults to null, an empty category
 * list or false, so partial data still builds.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentGameLight(
    val id: String,
    val name: String,
    val description: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val imageBgUrl: String? = null,
    val categoryIds: List<String> = emptyList(),
    val howToWin: String? = null,
    val winCriteria: RecommendedPoolTournamentWinCriteriaLight? = null,
    val trackResults: RecommendedPoolTournamentTrackResultsLight? = null,
    val scoringUnit: String? = null,
    val minigameEnabled: Boolean = false,
)
