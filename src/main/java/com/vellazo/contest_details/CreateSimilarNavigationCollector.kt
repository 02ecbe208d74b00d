/*
 * A flow collector that passes the matchupId of each emitted details state to the create-matchup
 * callback, unlike the create-another collector, which passes null.
 */
package com.vellazo.contest_details

import kotlinx.coroutines.flow.FlowCollector

class CreateSimilarNavigationCollector(
    private val navigateToCreateTopLevelMatchup: (matchupId: String?) -> Unit
) : FlowCollector<TopLevelContestDetailsViewModel.MatchupDetailsState> {
    override suspend fun emit(value: TopLevelContestDetailsViewModel.MatchupDetailsState) =
        navigateToCreateTopLevelMatchup.invoke(value.matchupId)
}
