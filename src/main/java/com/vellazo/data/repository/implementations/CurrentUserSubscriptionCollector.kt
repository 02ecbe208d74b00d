/*
 * Adapts each Apollo response of the preload user query into a Success-wrapped user for a
 * downstream collector, logging every payload through the repository's logger first.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.LucraUser
import com.vellazo.PreloadGetUserQuery
import com.vellazo.apollo.api.extensions.toUser
import com.vellazo.common.Success

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserSubscriptionCollector(
    private val collector: FlowCollector<Success<LucraUser?>>,
    private val repository: UserRepositoryImpl,
) : FlowCollector<ApolloResponse<PreloadGetUserQuery.Data>?> {
    override suspend fun emit(value: ApolloResponse<PreloadGetUserQuery.Data>?) {
        repository.lucraLogger.debug("currentUserSubscriptionFlow received subscription payload")
        // A null response, data, users_by_pk row or fullUser yields Success(null), never a failure
        // or skipped emission.
        collector.emit(Success(value?.data?.users_by_pk?.fullUser?.toUser()))
    }
}
