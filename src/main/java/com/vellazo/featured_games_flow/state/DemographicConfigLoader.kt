/*
 * Suspends while the featured flag repository supplies demographic user properties, and returns
 * its nullable result unchanged.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.DemographicUserProperties

internal suspend fun FeaturedGamesViewModel.loadDemographicConfig(): DemographicUserProperties? {
    return featuredFlagRepository.getDemographicUserProperties()
}
