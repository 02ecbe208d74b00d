/*
 * Builds the data layer's dependency graph from the Application, a coroutine scope, the other
 * feature graphs and version information. The result is returned as the DataGraph interface, so
 * callers never depend on the concrete type. JvmName fixes the Java-facing class name of these
 * top-level declarations.
 */
@file:JvmName("DataGraphKt")

package com.vellazo.data.di

import android.app.Application
import com.vellazo.UserPreferences
import com.vellazo.apollo.api.di.ApolloGraph
import com.vellazo.auth.di.AuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.di.LoggerGraph
import com.vellazo.events.EventService
import com.vellazo.forge.api.di.ForgeGraph
import kotlinx.coroutines.CoroutineScope

private const val VELVETEC_TOKEN_PREFERENCES_NAME = "velvetec_token_preferences"

/**
 * Every argument is forwarded by name and unchanged. Adding a dependency therefore means adding it
 * both here and to the implementation's constructor.
 */
fun createDataGraph(
    application: Application,
    sdkScope: CoroutineScope,
    lucraInstance: LucraInstance,
    apolloGraph: ApolloGraph,
    forgeGraph: ForgeGraph,
    authGraph: AuthGraph,
    loggerGraph: LoggerGraph,
    userPreferences: UserPreferences,
    eventService: EventService,
    versionInfoMap: Map<String, String>,
): DataGraph = DataGraphImpl(
    application = application,
    sdkScope = sdkScope,
    lucraInstance = lucraInstance,
    apolloGraph = apolloGraph,
    forgeGraph = forgeGraph,
    authGraph = authGraph,
    loggerGraph = loggerGraph,
    userPreferences = userPreferences,
    eventService = eventService,
    versionInfoMap = versionInfoMap,
)
