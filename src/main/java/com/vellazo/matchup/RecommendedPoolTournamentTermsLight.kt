/*
 * Immutable pairing of a name with terms rows of any type, which may be null.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentTermsLight(
    val name: String,
    val termsRows: Any?,
)
