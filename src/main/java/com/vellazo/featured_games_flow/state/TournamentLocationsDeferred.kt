/*
 * Suspends on loadLocations and returns its nullable list of tournament locations unchanged.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.matchup.TournamentLocation

internal suspend fun FeaturedGamesViewModel.tournamentLocationsDeferred(): List<TournamentLocation>? =
    loadLocations()
