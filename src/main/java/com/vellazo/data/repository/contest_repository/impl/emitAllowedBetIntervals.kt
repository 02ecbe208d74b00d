/*
 * Emits a single Async result of allowed bet intervals into a flow collector, passing the optional
 * Apollo response through handleResponse with a mapper that converts the data.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.GetAllowedBetIntervalsQuery
import com.vellazo.apollo.api.extensions.toLucraIntervals
import com.vellazo.common.Async
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.sports_impl.SportsInterval
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Async<List<SportsInterval>>>.emitAllowedBetIntervals(
    response: ApolloResponse<GetAllowedBetIntervalsQuery.Data>?
) {
    return emitAll(
        flowOf(
            response.handleResponse { data ->
                data?.let {
                    // Inside the mapper, null data becomes an empty list rather than an error.
                    it.toLucraIntervals()
                } ?: emptyList()
            }
        )
    )
}
