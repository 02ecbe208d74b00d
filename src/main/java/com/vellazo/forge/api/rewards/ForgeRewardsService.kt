/*
 * Defines a suspending Retrofit call that fetches combined rewards and returns the raw Response,
 * so callers check the HTTP status themselves.
 */
package com.vellazo.forge.api.rewards

import com.vellazo.forge.api.rewards.dto.CombinedRewardsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ForgeRewardsService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so the default nulls send no
     * filter.
     */
    @GET("api/user/rewards/ui/combined")
    suspend fun getCombinedRewards(
        @Query("viewed") viewed: Boolean? = null,
        @Query("claimed") claimed: Boolean? = null,
        @Query("activeInCarousel") activeInCarousel: Boolean? = null,
    ): Response<CombinedRewardsResponseDto>
}
