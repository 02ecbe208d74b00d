/*
 * Carries a group's optional score and finish time, kept as a string.
 */
package com.vellazo.matchup

data class ParticipantGroupScoreDetails(
    val score: Double?,
    val userFinishedAt: String?
)
