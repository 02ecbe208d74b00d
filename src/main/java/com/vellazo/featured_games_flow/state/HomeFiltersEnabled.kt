/*
 * Reports whether the home screen filters gate is open, via the flag repository.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.feature_flag.impl.Gate

internal suspend fun FeaturedGamesViewModel.homeFiltersEnabled(): Boolean {
    return featuredFlagRepository.checkGate(Gate.HOME_SCREEN_FILTERS)
}
