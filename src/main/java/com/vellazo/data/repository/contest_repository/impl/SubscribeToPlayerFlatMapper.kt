/*
 * Converts each player subscription response into one emitted value, mapping its data to a
 * LucraPlayer through SubscribeToPlayerMapper inside handleResponse.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.PlayerByIdSubscription
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.common.Fail
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.subscribeToPlayerFlatMapper(response: ApolloResponse<PlayerByIdSubscription.Data>) {
    emitAll(
        flow = flowOf(
            value = try {
                // A null data or players_by_pk makes the mapper's !! throw, which the catch below
                // turns into a Fail, so the collector still receives exactly one value.
                response.handleResponse(SubscribeToPlayerMapper)
            } catch (ex: Exception) {
                // Any mapping failure is reported as a generic error instead of breaking the flow
                Fail(ApolloErrorsException("An unexpected error has occurred"))
            }
        )
    )
}
