/*
 * Loads a user's completed matchups through ApolloApi, either once or as a live flow driven by a
 * subscription. Both paths map each matchup fragment the same way: a POOL_TOURNAMENT type becomes
 * a tournament matchup, and any other type becomes a top-level matchup. A missing matchup list in
 * the response becomes an empty list.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.CompletedMatchupsQuery
import com.vellazo.CompletedMatchupsTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class CompletedContestRepository(private val apolloApi: ApolloApi) {
    /**
     * Built lazily, so it exists only after the first subscribe call, and one instance serves
     * every call on this repository.
     */
    private val completedContests: SubForQueryFlow by lazy { apolloApi.createSubForQueryFlow() }
    suspend fun queryAllCompletedContests(userId: Any, fetchLimit: Int?): List<MatchupType> {
        // A null fetchLimit becomes an absent Optional, so the limit variable is left out of the
        // query rather than sent as null.
        val optional = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
        val result = apolloApi.query(CompletedMatchupsQuery(optional, userId)).handleResponse {
            it?.matchup?.map { matchup ->
                if (matchup.matchupFragment.type.rawValue == "POOL_TOURNAMENT")
                    matchup.matchupFragment.toTournamentMatchupType()
                else
                    matchup.matchupFragment.toTopLevelMatchupType()
            } ?: emptyList()
        }
        // Any result that is not a Success turns into an empty list, so callers cannot tell a
        // failed query from a user with no completed contests.
        return when (result) {
            is Success -> result()
            else -> emptyList()
        }
    }

    fun subAndQueryAllCompletedContests(coroutineScope: CoroutineScope, userId: Any, fetchLimit: Int?): Flow<Async<List<MatchupType>>> {
        val optional = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
        return completedContests.startShared(
            coroutineScope,
            CompletedMatchupsTriggerSubscription(userId, optional),
            CompletedMatchupsQuery(optional, userId)
        ).flatMapLatest {
            flowOf(
                it.handleResponse { data ->
                    data?.matchup?.map { matchup ->
                        if (matchup.matchupFragment.type.rawValue == "POOL_TOURNAMENT")
                            matchup.matchupFragment.toTournamentMatchupType()
                        else
                            matchup.matchupFragment.toTopLevelMatchupType()
                    } ?: emptyList()
                }
            )
        }
    }
}
