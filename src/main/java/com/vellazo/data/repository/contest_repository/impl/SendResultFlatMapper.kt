/*
 * Turns an enter-outcome mutation response into exactly one emitted value: the result of
 * handleResponse called with SendResultPredicate, passed to the collector through emitAll.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.GYPEnterOutcomeMutation
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.sendResultFlatMapper(response: ApolloResponse<GYPEnterOutcomeMutation.Data>) {
    emitAll(flowOf(response.handleResponse(SendResultPredicate)))
}
