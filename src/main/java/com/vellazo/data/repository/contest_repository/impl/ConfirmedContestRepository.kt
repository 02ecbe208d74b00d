/*
 * Loads a user's accepted upcoming contests through Apollo GraphQL, either once with a query or as
 * a flow that pairs a trigger subscription with the same query. Both paths turn each returned
 * matchup fragment into a MatchupType. Entries whose type is POOL_TOURNAMENT use the tournament
 * mapping, and all others use the top-level mapping.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.ConfirmedMatchupsQuery
import com.vellazo.ConfirmedMatchupsTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

internal class ConfirmedContestRepository(private val apolloApi: ApolloApi) {
    /**
     * Created once per repository and reused by every subscribe call, so repeated calls go through
     * the same SubForQueryFlow.
     */
    private val acceptedUpcomingContests: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    suspend fun queryAcceptedUpcomingContests(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> {
        // A null fetchLimit becomes Optional.absent, so the limit variable is left out of the
        // request rather than sent as null; a limit of 5 becomes present(5).
        val takeTheNumber = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
        val query = ConfirmedMatchupsQuery(
            limit = takeTheNumber,
            currentUserId = userId
        )

        val response = apolloApi.query(query)
        // If asSuccess() yields null, or its value is null, the caller gets an empty list, so a
        // failure looks the same as having no contests.
        return response.handleResponse { it ->
            it?.matchup?.map { matchup ->
                if (matchup.matchupFragment.type.rawValue == "POOL_TOURNAMENT") {
                    matchup.matchupFragment.toTournamentMatchupType()
                } else {
                    matchup.matchupFragment.toTopLevelMatchupType()
                }
            } ?: emptyList()
        }.asSuccess()?.invoke() ?: emptyList()
    }

    fun subAndQueryAcceptedUpcomingContests(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int? = null,
    ): Flow<Async<List<MatchupType>>> {
        val takeTheNumber = fetchLimit?.let { Optional.present(it) } ?: Optional.absent()
        val subscription = ConfirmedMatchupsTriggerSubscription(
            owner_id = userId,
            limit = takeTheNumber
        )

        val query = ConfirmedMatchupsQuery(
            limit = takeTheNumber,
            currentUserId = userId,
        )

        // Passes userId along as metaData. mapLatest drops an in-flight mapping when a newer
        // response arrives, and results stay wrapped in Async so errors reach collectors.
        return acceptedUpcomingContests.startShared(
            coroutineScope = coroutineScope,
            subscription = subscription,
            query = query,
            metaData = userId
        ).mapLatest { response ->
            response.handleResponse { it ->
                it?.matchup?.map { matchup ->
                    if (matchup.matchupFragment.type.rawValue == "POOL_TOURNAMENT") {
                        matchup.matchupFragment.toTournamentMatchupType()
                    } else {
                        matchup.matchupFragment.toTopLevelMatchupType()
                    }
                } ?: emptyList()
            }
        }
    }
}
