/*
 * Suspends to ask the flag repository whether the real money actions gate is open.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun FeaturedGamesViewModel.realMoneyActionsEnabledDeferred(): Boolean =
    featuredFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
