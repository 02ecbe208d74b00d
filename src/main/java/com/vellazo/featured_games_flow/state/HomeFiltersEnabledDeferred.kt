/*
 * Suspends to ask the flag repository whether the home screen filters gate is open.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun FeaturedGamesViewModel.homeFiltersEnabledDeferred(): Boolean =
    featuredFlagRepository.checkGate(Gate.HOME_SCREEN_FILTERS)
