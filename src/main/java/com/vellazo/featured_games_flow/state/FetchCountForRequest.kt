/*
 * Resolves a count request by passing its location id and params to fetchTournamentsCount.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.CountRequest

internal suspend fun FeaturedGamesViewModel.fetchCountForRequest(request: CountRequest): Int? {
    return this.fetchTournamentsCount(request.locationId, request.params)
}
