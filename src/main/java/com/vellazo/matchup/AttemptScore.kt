/*
 * Describes one attempt: its number, its score as text, an optional close time and a best flag.
 */
package com.vellazo.matchup

data class AttemptScore(
    val attempt: Int,
    val closedAt: String?,
    val score: String,
    val isBest: Boolean
)
