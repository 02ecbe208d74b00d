/*
 * Bundles a converted matchup with its per-group details and participant scores.
 */
package com.vellazo.sdk.core.contest

public data class LucraMatchupDetails(
    val matchup: LucraMatchup,
    val groups: List<MatchupGroupDetails>,
    val participantScores: List<MatchupParticipantScore>
)
