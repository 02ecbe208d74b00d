/*
 * Public entry point that builds an ApolloGraph without exposing the internal implementation; the
 * telemetry interceptor defaults to null.
 */
@file:JvmName("ApolloGraphKt")

package com.vellazo.apollo.api.di

import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.logger.LucraLogger
import okhttp3.Interceptor

fun createApolloGraph(
    authGraph: AuthGraph,
    lucraInstance: LucraInstance,
    lucraLogger: LucraLogger,
    telemetryInterceptor: Interceptor? = null,
): ApolloGraph =
    ApolloGraphImpl(
        authGraph = authGraph,
        lucraInstance = lucraInstance,
        lucraLogger = lucraLogger,
        telemetryInterceptor = telemetryInterceptor,
    )
