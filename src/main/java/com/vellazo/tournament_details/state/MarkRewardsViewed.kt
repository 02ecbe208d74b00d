/*
 * Marks every reward id in a MarkRewardsViewed intention as viewed, each in its own child
 * coroutine of the given scope.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.Intention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.markRewardsViewed(
    model: TournamentDetailsViewModel,
    intention: Intention.MarkRewardsViewed,
) {
    intention.rewardIds.forEach { rewardId ->
        launch { model.markRewardViewed(rewardId) }
    }
}
