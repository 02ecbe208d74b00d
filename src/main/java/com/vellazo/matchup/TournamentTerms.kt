/*
 * Pairs a terms name with its ordered list of TermRow entries.
 */
package com.vellazo.matchup

data class TournamentTerms(
    val name: String,
    val termsRows: List<TermRow>
)
