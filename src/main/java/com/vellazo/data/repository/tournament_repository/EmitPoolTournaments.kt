/*
 * Turns a recommended-pool-tournaments GraphQL response into a list of tournament matchups wrapped
 * in Async, using RecommendedPoolTournamentsMapper as the mapping step handed to handleResponse,
 * and emits it into the calling collector.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.GetRecommendedPoolTournamentsQuery
import com.vellazo.common.Async
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.TournamentMatchupType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Async<List<TournamentMatchupType>>>.emitPoolTournaments(
    response: ApolloResponse<GetRecommendedPoolTournamentsQuery.Data>,
) {
    val tournamentsFlow = flowOf(response.handleResponse(RecommendedPoolTournamentsMapper))
    // The flow holds one value, so each call emits exactly one item.
    emitAll(tournamentsFlow)
}
