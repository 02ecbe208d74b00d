/*
 * Declares Retrofit suspend GET endpoints for a home screen: the home payload, a filtered and
 * paged tournament list with a matching count, the caller's leaderboard entry for one tournament,
 * and reminders. Every call returns the raw Response<ResponseBody>, so callers check the status
 * and parse the body themselves.
 */
package com.vellazo.forge.api.featuredpage

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Forge endpoints for the Featured Page home.
 */
interface ForgeFeaturedPageService {

    @GET("api/user/home")
    suspend fun getHome(
        @Query("locationId") locationId: String,
        @Query("includeClosedTournaments") includeClosedTournaments: Boolean,
        @Query("includePrivateViewable") includePrivateViewable: Boolean
    ): Response<ResponseBody>

    /**
     * Retrofit leaves out null query values, and each list element repeats its key, so gameIds
     * ["a","b"] sends gameId=a&gameId=b; limit and offset select the page.
     */
    @GET("api/user/home/tournaments")
    suspend fun getHomeTournaments(
        @Query("locationId") locationId: String,
        @Query("includeClosedTournaments") includeClosedTournaments: Boolean,
        @Query("includePrivateViewable") includePrivateViewable: Boolean,
        @Query("titleSearch") titleSearch: String?,
        @Query("gameId") gameIds: List<String>?,
        @Query("buyInType") buyInType: String?,
        @Query("prizeType") prizeType: String?,
        @Query("tagIds") tagIds: List<String>?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ResponseBody>

    /**
     * Takes the same filters as getHomeTournaments but no limit or offset, so identical arguments
     * count the whole filtered set behind the pages.
     */
    @GET("api/user/home/tournaments/count")
    suspend fun getHomeTournamentsCount(
        @Query("locationId") locationId: String,
        @Query("includeClosedTournaments") includeClosedTournaments: Boolean,
        @Query("includePrivateViewable") includePrivateViewable: Boolean,
        @Query("titleSearch") titleSearch: String?,
        @Query("gameId") gameIds: List<String>?,
        @Query("buyInType") buyInType: String?,
        @Query("prizeType") prizeType: String?,
        @Query("tagIds") tagIds: List<String>?
    ): Response<ResponseBody>

    /**
     * Retrofit URL-encodes tournamentId before putting it into the path.
     */
    @GET("api/user/tournaments/{id}/leaderboard/me")
    suspend fun getMyLeaderboardPosition(
        @Path("id") tournamentId: String
    ): Response<ResponseBody>

    /**
     * Fetches the user's home reminders.
     */
    @GET("api/user/home/reminders")
    suspend fun getHomeReminders(): Response<ResponseBody>
}
