/*
 * Handles a MarkRewardsViewed intention by starting one markRewardViewed request per reward id in
 * the caller's scope, then suspending until every request's firstCompletion has finished.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.common.firstCompletion
import com.vellazo.featured_games_flow.state.mvi.Intention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class MarkRewardsViewedHandler(
    private val intention: Intention,
    private val viewModel: FeaturedGamesViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws for any other intention type; an empty id list returns at once.
        val rewardIds = (intention as Intention.MarkRewardsViewed).rewardIds
        rewardIds
            .map { rewardId ->
                scope.async {
                    viewModel.tournamentRepository
                        .markRewardViewed(rewardId)
                        .firstCompletion()
                }
            }.awaitAll()
    }
}
