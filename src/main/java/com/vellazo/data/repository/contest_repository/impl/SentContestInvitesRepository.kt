/*
 * Fetches the matchup invites a user has sent from an Apollo GraphQL backend, either as a one-time
 * list or as a live flow. The one-time path maps each matchup fragment to a MatchupType and
 * returns an empty list for any result that is not Success. The live path hands a trigger
 * subscription and a matching query to a shared flow, then maps every response. A null limit
 * becomes Optional.absent on both paths.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.SentMatchupInvitesQuery
import com.vellazo.SentMatchupInvitesTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class SentContestInvitesRepository(
    private val apolloApi: ApolloApi,
) {
    /**
     * Created on first use, then reused by every live call on this repository instance.
     */
    private val allSentContests: SubForQueryFlow by lazy {
        apolloApi.createSubForQueryFlow()
    }

    suspend fun queryAllSentContestInvites(userId: Any, fetchLimit: Int?): List<MatchupType> {
        val response = apolloApi.query(
            SentMatchupInvitesQuery(
                currentUserId = userId,
                limit = fetchLimit?.let { Optional.present(it) } ?: Optional.absent(),
            )
        )
        // Errors and any other non-Success states also yield an empty list, so callers cannot tell
        // a failure from no invites.
        return when (val content = response.handleResponse {
            // Null data or a null matchup list maps to an empty list.
            it?.matchup?.map { match ->
                match.matchupFragment.toTopLevelMatchupType()
            } ?: emptyList()
        }) {
            is Success -> content()
            else -> emptyList()
        }
    }

    /**
     * Unlike the one-time query, this keeps the Async wrapper, so non-Success states reach the
     * collector.
     */
    fun subAndQueryAllSentContestInvites(coroutineScope: CoroutineScope, userId: Any, fetchLimit: Int? = null): Flow<Async<List<MatchupType>>> {
        return allSentContests.startShared(
            coroutineScope = coroutineScope,
            subscription = SentMatchupInvitesTriggerSubscription(
                owner_id = userId,
                limit = fetchLimit?.let { Optional.present(it) } ?: Optional.absent(),
            ),
            query = SentMatchupInvitesQuery(
                currentUserId = userId,
                limit = fetchLimit?.let { Optional.present(it) } ?: Optional.absent(),
            ),
        )
            .transformLatest { response ->
                val mappedFlow = response.handleResponse {
                    it?.matchup?.map { match ->
                        match.matchupFragment.toTopLevelMatchupType()
                    } ?: emptyList()
                }
                // Emits the mapped result exactly once per response; transformLatest drops a
                // pending emission when a newer response arrives.
                emitAll(
                    flow = flowOf(mappedFlow)
                )
            }
    }
}
