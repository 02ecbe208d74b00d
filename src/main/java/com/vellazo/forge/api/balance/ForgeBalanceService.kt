/*
 * Declares a suspending Retrofit GET for the user balance, returned as a raw Response so callers
 * can read the status.
 */
package com.vellazo.forge.api.balance

import com.vellazo.forge.api.balance.dto.UserBalanceResponse

import retrofit2.Response
import retrofit2.http.GET

interface ForgeBalanceService {
    @GET("api/user/balance")
    suspend fun getUserBalance(): Response<UserBalanceResponse>
}
