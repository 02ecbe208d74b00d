/*
 * Pairs a terms name with untyped rows that may be null.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentTermsLight(
    val name: String,
    val termsRows: Any?,
)
