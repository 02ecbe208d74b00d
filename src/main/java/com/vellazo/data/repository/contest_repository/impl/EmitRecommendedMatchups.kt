/*
 * Emits exactly one value to a collector typed Any: the result of handleResponse with
 * RecommendedMatchupsMapper.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any>.emitRecommendedMatchups(
    response: ApolloResponse<PreloadRecommendedMatchupsQuery.Data>
) {
    // There is no try/catch here, unlike emitPlayerById, so exceptions from handleResponse reach
    // the collecting flow.
    emitAll(
        flow = flowOf(
            response.handleResponse(
                handleSuccess = RecommendedMatchupsMapper
            )
        )
    )
}
