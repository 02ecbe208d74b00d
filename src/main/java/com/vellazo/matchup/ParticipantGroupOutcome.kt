/*
 * Maps raw outcome strings onto a closed set of group results.
 */
package com.vellazo.matchup

sealed interface ParticipantGroupOutcome {
    data object Tie : ParticipantGroupOutcome
    data object Win : ParticipantGroupOutcome
    data object Loss : ParticipantGroupOutcome
    data object Unknown : ParticipantGroupOutcome

    companion object {
        fun from(rawValue: String): ParticipantGroupOutcome {
            // Matching is exact and case-sensitive, so "win" or any other unlisted value yields
            // Unknown.
            return when (rawValue) {
                "TIE" -> Tie
                "WIN" -> Win
                "LOSS" -> Loss
                else -> Unknown
            }
        }
    }
}
