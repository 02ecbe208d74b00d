/*
 * Declares Retrofit suspend calls that read tournament data; each returns a raw Response, so
 * callers check the status and body themselves.
 */
package com.vellazo.forge.api.tournament

import com.vellazo.forge.api.tournament.dto.RecommendedTournamentDto
import com.vellazo.forge.api.tournament.dto.TournamentLeaderboardEntryDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ForgeTournamentService {
    /**
     * The {id} segment is filled from tournamentId; Retrofit rejects a null path value when the
     * call is made.
     */
    @GET("api/user/tournaments/{id}/leaderboard/me")
    suspend fun getMyLeaderboardEntry(@Path("id") tournamentId: String?): Response<TournamentLeaderboardEntryDto>

    /**
     * Retrofit leaves out any null query argument, so defaulted parameters are dropped from the
     * URL.
     */
    @GET("api/user/tournaments/recommended")
    suspend fun getRecommended(
        @Query("gameId") gameId: String?,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null,
        @Query("includePrivateViewableTournaments") includePrivateViewableTournaments: Boolean? = null,
        @Query("recommendForEnteredGames") recommendForEnteredGames: Boolean? = null,
    ): Response<List<RecommendedTournamentDto>>
}
