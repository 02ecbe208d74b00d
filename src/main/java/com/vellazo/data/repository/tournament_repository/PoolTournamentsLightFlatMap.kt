package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.common.Async
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.RecommendedPoolTournamentLight
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Maps the recommended pool tournaments light response through [PoolTournamentsLightMapper]
 * and emits the result into this collector.
 */
internal suspend fun FlowCollector<Async<List<RecommendedPoolTournamentLight>>>.emitPoolTournaments(
    resp: ApolloResponse<GetRecommendedPoolTournamentsLightQuery.Data>
) = emitAll(
    flowOf(
        resp.handleResponse(PoolTournamentsLightMapper)
    )
)
