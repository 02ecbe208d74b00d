/*
 * Wraps an Apollo response flow as a flow of Success-wrapped users, so callers collect users
 * without handling Apollo responses directly.
 */
package com.vellazo.data.repository.implementations

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.LucraUser
import com.vellazo.PreloadGetUserQuery
import com.vellazo.common.Success

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentUserSubscriptionFlow(
    private val flow: Flow<ApolloResponse<PreloadGetUserQuery.Data>?>,
    private val repository: UserRepositoryImpl,
) : Flow<Success<LucraUser?>> {

    /**
     * Each collect call collects the upstream once, mapping every item through a new
     * CurrentUserSubscriptionCollector bound to this collector.
     */
    override suspend fun collect(collector: FlowCollector<Success<LucraUser?>>) {
        flow.collect(
            CurrentUserSubscriptionCollector(collector, repository)
        )
    }
}
