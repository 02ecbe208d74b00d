/*
 * Fetches just the game id of a pool tournament matchup by id, with the same auth choice and error
 * logging as the other lookups.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.TournamentGameIdQuery

internal suspend fun TournamentRepositoryImpl.findTournamentGameId(
    requireAuth: Boolean?,
    id: String,
): String? {
    val isUserSignedIn = requireAuth ?: (authManager.isSignedIn().value() == true)
    val response = apolloApi
        .queryByAuth(isUserSignedIn, TournamentGameIdQuery(id = id))
        .execute()
    if (response.hasErrors()) {
        lucraLogger.warning(
            "TournamentGameId errors (auth=$isUserSignedIn id=$id): ${response.errors}",
        )
    }
    // Null when data, the matchup, its pool tournament details or the game id is missing.
    return response.data?.matchup_by_pk?.pool_tournament_details?.game_id
}
