/*
 * Emits one TopLevelMatchupDetails result per matchup query response, built by handleResponse with
 * TopLevelMatchupDetailsMapper.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.MatchupByIdQuery
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.subscribeTopLevelMatchupDetailsHeadlessFlatMapper(
    response: ApolloResponse<MatchupByIdQuery.Data>
) {
    // Unlike the player flat mapper, this has no catch, so if the mapper throws on null data, the
    // exception leaves this function.
    emitAll(
        flow = flowOf(
            value = response.handleResponse(TopLevelMatchupDetailsMapper)
        )
    )
}
