/*
 * Bundles a top-level matchup with a list of participant scores.
 */
package com.vellazo.matchup

data class TopLevelMatchupDetails(
    val matchup: TopLevelMatchupType,
    val participantScores: List<TopLevelMatchupParticipantScore>
)
