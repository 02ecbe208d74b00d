/*
 * Emits one Async IRL categories result by passing the response data to IRLCategoriesMapper
 * through handleResponse.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.vellazo.IRLCategoriesQuery
import com.vellazo.common.Async
import com.vellazo.data.util.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend inline fun FlowCollector<Async<*>>.emitIRLCategories(
    response: ApolloResponse<Operation.Data>?
) {
    // The data is cast to IRLCategoriesQuery.Data?, so non-null data from another operation throws
    // ClassCastException inside the mapper.
    return emitAll(
        flowOf(response.handleResponse { data -> IRLCategoriesMapper(data as IRLCategoriesQuery.Data?) })
    )
}
