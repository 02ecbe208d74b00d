/*
 * Emits one value per response of any type, mapping its data with topLevelMatchupOf.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.MatchupByIdQuery
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.subscribeTopLevelMatchupHeadlessFlatMapper(
    response: ApolloResponse<*>
) {
    emitAll(
        flow = flowOf(
            value = response.handleResponse { data -> topLevelMatchupOf(data as MatchupByIdQuery.Data?) }
        )
    )
}
