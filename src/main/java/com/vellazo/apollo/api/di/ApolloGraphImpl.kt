/*
 * Wires an ApolloApi from the auth graph's auth manager, the environment's API and WebSocket base
 * URLs, the logger and an optional telemetry interceptor. The API is built on first access and
 * then reused for the graph's lifetime.
 */
package com.vellazo.apollo.api.di

import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.ApolloApiExceptionHandler
import com.vellazo.apollo.application.AppForegroundState
import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.logger.LucraLogger
import okhttp3.Interceptor

internal class ApolloGraphImpl(
    private val authGraph: AuthGraph,
    private val lucraInstance: LucraInstance,
    private val lucraLogger: LucraLogger,
    private val telemetryInterceptor: Interceptor?,
) : ApolloGraph {
    /**
     * One foreground tracker per graph, created eagerly and handed to the API.
     */
    private val appForegroundState = AppForegroundState(lucraLogger)

    override val apolloApi: ApolloApi by lazy {
        ApolloApi(
            authManager = authGraph.authManager,
            apiBaseUrl = lucraInstance.environment.apiBaseUrl,
            webSocketBaseUrl = lucraInstance.environment.webSocketBaseUrl,
            exceptionHandler = ApolloApiExceptionHandler(),
            appForegroundState = appForegroundState,
            lucraLogger = lucraLogger,
            telemetryInterceptor = telemetryInterceptor,
        )
    }
}
