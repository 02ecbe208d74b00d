/*
 * Immutable record of a required name and an optional description.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentTrackResultsLight(
    val name: String,
    val description: String?,
)
