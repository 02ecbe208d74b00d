/*
 * Starts the view model's startup work as separate coroutines in the given scope, so
 * configuration, current user, demographic config and the optional game query run concurrently
 * with no ordering between them.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CreateRecreationalGameViewModel.initLaunches(
    scope: CoroutineScope,
    gameIdNavArg: String?,
) {
    scope.launch {
        observeConfiguration()
    }
    scope.launch {
        waitForCurrentUser()
    }
    scope.launch {
        // A null from the repository keeps the existing demographic config.
        demographicConfig = featureFlagRepository.getDemographicUserProperties() ?: demographicConfig
    }
    // The game is queried only for a non-null, non-blank id.
    if (!gameIdNavArg.isNullOrBlank()) {
        scope.launch {
            queryGame(gameIdNavArg)
        }
    }
}
