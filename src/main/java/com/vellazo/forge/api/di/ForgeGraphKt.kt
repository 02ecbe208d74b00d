/*
 * Public factory that hides the internal ForgeGraphImpl behind ForgeGraph; JvmName fixes the Java
 * class name, and the telemetry interceptor defaults to none.
 */
@file:JvmName("ForgeGraphKt")

package com.vellazo.forge.api.di

import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.logger.LucraLogger

import kotlinx.coroutines.CoroutineScope

import okhttp3.Interceptor

fun createForgeGraph(
    authGraph: AuthGraph,
    lucraInstance: LucraInstance,
    sdkScope: CoroutineScope,
    lucraLogger: LucraLogger,
    telemetryInterceptor: Interceptor? = null
): ForgeGraph = ForgeGraphImpl(authGraph, lucraInstance, sdkScope, lucraLogger, telemetryInterceptor)
