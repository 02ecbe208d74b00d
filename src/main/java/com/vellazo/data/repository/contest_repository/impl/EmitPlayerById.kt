/*
 * Turns a player-by-id response into exactly one emitted value: whatever handleResponse produces
 * with PlayerMapper, or a Fail when that call throws.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.LoadPlayerByIdQuery
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.data.util.handleResponse
import com.vellazo.sports_contests.LucraPlayer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Async<LucraPlayer>>.emitPlayerById(
    response: ApolloResponse<LoadPlayerByIdQuery.Data>,
) {
    emitAll(
        flowOf(
            try {
                response.handleResponse(PlayerMapper)
            } catch (e: Exception) {
                // Any Exception is replaced by a Fail with a fixed message, and the caught
                // exception itself is not kept.
                Fail(ApolloErrorsException("An unexpected error has occurred"))
            }
        )
    )
}
