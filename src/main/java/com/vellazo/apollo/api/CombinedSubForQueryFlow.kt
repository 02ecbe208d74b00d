/*
 * Runs two SubForQueryFlow streams, one per subscription/query pair, and merges their latest
 * emissions into one Flow through a caller-supplied combine function. Both inner flows are created
 * from the ApolloApi when the instance is constructed.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.vellazo.common.Async
import com.vellazo.common.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CombinedSubForQueryFlow(apolloApi: ApolloApi) {
    private val subForQueryFlow1: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private val subForQueryFlow2: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    /**
     * Nothing is emitted until each inner flow has emitted once, because combine waits for a value
     * from both; after that, every emission from either side runs the callback again.
     */
    suspend fun <
        T,
        S1 : Subscription.Data,
        Q1 : Query.Data,
        S2 : Subscription.Data,
        Q2 : Query.Data
    > start(
        coroutineScope: CoroutineScope,
        subscription1: Subscription<S1>,
        query1: Query<Q1>,
        subscription2: Subscription<S2>,
        query2: Query<Q2>,
        combine: (suspend (ApolloResponse<Q1>?, ApolloResponse<Q2>?) -> T)
    ): Flow<Async<T>> = subForQueryFlow1.start(coroutineScope, subscription1, query1).combine(
        subForQueryFlow2.start(coroutineScope, subscription2, query2)
    ) { res1, res2 ->
        val response1 = (res1 as? Success<ApolloResponse<Q1>>)?.invoke()
        // Any state other than Success becomes null, so the callback sees null instead of the
        // error, and this lambda always wraps its result in Success.
        val response2 = (res2 as? Success<ApolloResponse<Q2>>)?.invoke()
        Success(
            combine.invoke(response1, response2)
        )
    }
}
