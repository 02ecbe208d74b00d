/*
 * Orders matchup participant scores by ascending place, so a list sorted with it puts lower place
 * values before higher ones.
 */
package com.vellazo.minigame_matchup_details.state

import com.vellazo.matchup.TopLevelMatchupParticipantScore

import kotlin.comparisons.compareValues

class MinigameMatchupDetailsViewModelBuildPlayersComparator :
    Comparator<TopLevelMatchupParticipantScore> {
    override fun compare(
        a: TopLevelMatchupParticipantScore,
        b: TopLevelMatchupParticipantScore
    ): Int = compareValues(a.place, b.place)
}
