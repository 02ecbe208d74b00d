/*
 * Fetches the user's balance through the repository's Forge balance service and returns the raw
 * Retrofit response without checking its status.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.forge.api.balance.dto.UserBalanceResponse
import retrofit2.Response

internal class UserBalanceFetcher(private val repository: FundsRepositoryImpl) {

    internal suspend fun fetch(): Response<UserBalanceResponse> =
        repository.forgeBalanceService.getUserBalance()
}
