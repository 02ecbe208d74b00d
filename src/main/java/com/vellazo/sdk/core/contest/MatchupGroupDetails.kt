/*
 * Holds one matchup group: its id, an optional name, outcome and score, and its member
 * participants.
 */
package com.vellazo.sdk.core.contest

import com.vellazo.matchup.ParticipantGroupOutcome

data class MatchupGroupDetails(
    val id: String,
    val name: String?,
    val outcome: ParticipantGroupOutcome?,
    val score: Double?,
    val participants: List<MatchupParticipantDetails>,
)
