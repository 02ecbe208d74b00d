/*
 * Adds a tenant header, and a bearer token when one is available, to every Apollo request before
 * passing it down the chain. Both suppliers are suspend functions called inside the returned flow,
 * so they run each time the flow is collected.
 */
package com.vellazo.apollo.api.interceptors

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * With no idToken supplier, or one that returns null, no Authorization header is added.
 */
class LucraInterceptor(private val tenantId: suspend () -> String, private val idToken: (suspend () -> String?)? = null): ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        return flow {
            val actualTenantId = tenantId.invoke()
            val actualIdToken = idToken?.invoke()

            val updatedRequest = request.newBuilder().addHttpHeader("X-Hasura-Tenant-Id", actualTenantId).let { builder ->
                actualIdToken?.let {
                    builder.addHttpHeader("Authorization", "Bearer $it")
                } ?: builder
            }.build()

            // emitAll forwards every response from the rest of the chain to the collector.
            chain.proceed(updatedRequest).let {
                emitAll(it)
            }
        }
    }
}
