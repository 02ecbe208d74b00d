/*
 * Reports whether real-money actions are enabled, read from the feature flag repository's gate.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun FeaturedGamesViewModel.realMoneyEnabled(): Boolean {
    return featuredFlagRepository.checkGate(Gate.REAL_MONEY_ACTIONS_ENABLED)
}
