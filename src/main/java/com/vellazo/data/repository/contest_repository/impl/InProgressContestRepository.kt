/*
 * Fetches a user's in-progress matchups through ApolloApi, either once as a list or as a flow that
 * pairs a trigger subscription with a query. Both paths send the same InProgressMatchupsQuery and
 * map each matchup fragment to MatchupType. The flow path emits the Async result of handleResponse
 * for each update.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.InProgressMatchupsQuery
import com.vellazo.InProgressMatchupsTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class InProgressContestRepository(
    private val apolloApi: ApolloApi
) {

    /**
     * Built on first use by subAndQueryAllInProgress, so a repository used only for one-off
     * queries never creates it; later calls reuse the same instance.
     */
    private val inProgressContests: SubForQueryFlow by lazy {
        apolloApi.createSubForQueryFlow()
    }

    suspend fun queryAllInProgress(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> {

        val returnValue = apolloApi.query(
            query = InProgressMatchupsQuery(
                currentUserId = userId,
                limit = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
            )
        )
            .handleResponse { output ->
                output?.matchup?.map { it.matchupFragment.toTopLevelMatchupType() }
                    .orEmpty()
            }

        // Any result other than Success collapses to an empty list, so callers cannot tell a
        // failed request from a user with no matchups.
        return when (returnValue) {
            is Success -> returnValue()
            else -> listOf()
        }

    }

    fun subAndQueryAllInProgress(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int? = null
    ): Flow<Async<List<MatchupType>>> {
        // Subscription and query get the same limit: null becomes Optional.absent() for both,
        // while 5 becomes Optional.present(5).
        val limit = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
        return inProgressContests.startShared(
            coroutineScope,
            subscription = InProgressMatchupsTriggerSubscription(
                owner_id = userId,
                limit = limit
            ),
            query = InProgressMatchupsQuery(
                currentUserId = userId,
                limit = limit
            )
        ).flatMapLatest { data ->
            flowOf(
                data.handleResponse { response ->
                    response?.matchup?.map {
                        it.matchupFragment.toTopLevelMatchupType()
                    }.orEmpty()
                }
            )
        }
    }

}
