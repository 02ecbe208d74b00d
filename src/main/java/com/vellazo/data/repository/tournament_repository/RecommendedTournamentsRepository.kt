package com.vellazo.data.repository.tournament_repository

import com.vellazo.common.Async
import com.vellazo.tournament.RecommendedTournament
import com.vellazo.tournament.TournamentLeaderboardEntry

/**
 * The two calls report failure differently: getRecommended returns the error inside Async, while
 * getMyLeaderboardEntry returns null.
 */
interface RecommendedTournamentsRepository {
    /**
     * Fetch tournaments recommended by Forge.
     * [gameId] is optional — pass one to scope tournaments to a specific game.
     */
    suspend fun getRecommended(gameId: String?): Async<List<RecommendedTournament>>

    /**
     * Fetch the current user's leaderboard entry for a tournament, or null if the request fails.
     */
    suspend fun getMyLeaderboardEntry(tournamentId: String?): TournamentLeaderboardEntry?
}
