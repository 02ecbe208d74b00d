package com.vellazo.featured_games_flow.state

import com.vellazo.common.Async
import com.vellazo.common.firstCompletion

/**
 * Fetches the raw Forge `/user/home` JSON.
 */
internal suspend fun FeaturedGamesViewModel.fetchHomeJson(locationId: String): Async<String> =
    featuredPageRepository.getHomeJson(locationId).firstCompletion()
