/*
 * Emits one Async top-level matchup built from a matchup-by-id response, passing the conversion
 * through handleResponse.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.MatchupByIdQuery
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.common.Async
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun FlowCollector<Async<TopLevelMatchupType>>.emitFindAndSubTopLevelMatchup(
    response: ApolloResponse<MatchupByIdQuery.Data>?
) {
    // The mapper's !! throws NullPointerException when data, matchup_by_pk or its fragment is
    // null, and whether that becomes a failure value depends on handleResponse.
    return emitAll(
        flowOf(
            response.handleResponse { data ->
                data?.matchup_by_pk?.matchupByIdFragment?.let { fragment ->
                    fragment.toTopLevelMatchupType()
                }!!
            }
        )
    )
}
