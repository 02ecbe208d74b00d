/*
 * Emits the recommended matchups from a preload response as a single Success, converting each
 * entry with toRecommendedMatchup.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.apollo.api.extensions.toRecommendedMatchup
import com.vellazo.common.Async
import com.vellazo.common.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend inline fun FlowCollector<Async<List<*>>>.emitFindAndSubRecommendedMatchups(
    response: ApolloResponse<PreloadRecommendedMatchupsQuery.Data>?
) {
    // A null response, null data or null recommended_matchups field gives Success of an empty
    // list, and any exception from the mapping propagates out of this function.
    return emitAll(
        flowOf(
            Success(
                response?.data?.recommended_matchups?.map {
                    it.toRecommendedMatchup()
                } ?: emptyList()
            )
        )
    )
}
