/*
 * Declares a Retrofit call that fetches the current user's achievements, with optional filters.
 */
package com.vellazo.forge.api.achievement

import com.vellazo.forge.api.achievement.dto.UserAchievementDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ForgeAchievementService {
    /**
     * Retrofit leaves null filters out of the query string, and the raw Response lets callers
     * check the status first.
     */
    @GET("api/user/achievements")
    suspend fun getUserAchievements(
        @Query("viewed") viewed: Boolean? = null,
        @Query("claimed") claimed: Boolean? = null,
        @Query("includeNoProgress") includeNoProgress: Boolean? = null
    ): Response<List<UserAchievementDto>>
}
