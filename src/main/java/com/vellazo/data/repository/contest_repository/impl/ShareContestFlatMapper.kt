/*
 * Emits exactly one value per share-contest mutation response: the result of handleResponse
 * applied with ShareContestPredicate, which the collector receives through emitAll.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.ShareContestMutation
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Any?>.shareContestFlatMapper(response: ApolloResponse<ShareContestMutation.Data>) {
    emitAll(flowOf(response.handleResponse(ShareContestPredicate)))
}
