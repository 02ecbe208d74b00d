package com.vellazo.featured_games_flow.state

import com.vellazo.data.repository.featured_page.HomeTournamentsPage
import com.vellazo.featured_games_flow.state.mvi.TournamentQueryParams

/** Fetches the tournaments shown in the home rail. */
internal suspend fun FeaturedGamesViewModel.fetchHomeRail(
    locationId: String,
    params: TournamentQueryParams,
): HomeTournamentsPage? = fetchTournaments(locationId, params, 0)
