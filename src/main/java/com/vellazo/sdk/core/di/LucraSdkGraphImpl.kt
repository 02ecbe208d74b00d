/*
 * Builds the SDK's dependency graph and hands out its services and sub-graphs. Most members are
 * `by lazy`, so a graph is built on first read and pulls in what it needs along a fixed chain:
 * telemetry feeds the logger; the logger and preferences feed auth; auth plus the telemetry
 * interceptor feed Apollo and Forge; all of those feed data; data feeds SDK services. Plain `val`s
 * are set at construction in declaration order. One `UserPreferences`, one `EventService` and one
 * version map are shared by every graph that takes them. Kotlin's default `lazy` is synchronized,
 * so each lazy value is created at most once even under concurrent first reads.
 */
package com.vellazo.sdk.core.di

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.vellazo.UserPreferences
import com.vellazo.apollo.api.di.ApolloGraph
import com.vellazo.apollo.api.di.createApolloGraph
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.auth.HandshakeTosBypassAuthorization
import com.vellazo.auth.di.AuthGraph
import com.vellazo.auth.di.createAuthGraph
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.environment.SDK
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.data.auth.HandshakeTosBypassPolicy
import com.vellazo.data.di.DataGraph
import com.vellazo.data.di.createDataGraph
import com.vellazo.di.LoggerGraph
import com.vellazo.di.createLoggerGraph
import com.vellazo.events.EventService
import com.vellazo.events.createEventService
import com.vellazo.forge.api.di.ForgeGraph
import com.vellazo.forge.api.di.createForgeGraph
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.partner.PartnerConfigRepository
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.ui.impl.LucraUiNoOp
import com.vellazo.telemetry.di.TelemetryGraph
import com.vellazo.telemetry.di.createTelemetryGraph
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Composition root for the Lucra SDK. Lazily wires the telemetry, logger, auth, Apollo, Forge,
 * data and SDK services graphs.
 */
internal class LucraSdkGraphImpl(
    private val application: Application,
    private val sdkScope: CoroutineScope,
    environment: LucraInstance.Environment,
    styles: LucraStyleGuide?,
    customLogger: LucraLogger.Logger?,
    private val outputLogs: Boolean,
    override val lucraUiProvider: LucraUiProvider = LucraUiNoOp,
) : LucraSdkGraph {

    /**
     * Backing instance for `userPreferences`, and also passed directly to the data graph, so both
     * paths share one object built from the application context.
     */
    private val sharedUserPreferences: UserPreferences by lazy {
        UserPreferences(application.applicationContext)
    }

    /**
     * Holds only the host app's version values, which feed telemetry, data and SDK services. If
     * the package lookup throws `NameNotFoundException`, the map stays empty rather than failing
     * graph creation. A null `versionName` becomes a fixed fallback text, so the "version-name"
     * key is present whenever the lookup succeeds.
     */
    override val versionInfoMap: Map<String, String> by lazy {
        mutableMapOf<String, String>().apply {
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                put("version-code", PackageInfoCompat.getLongVersionCode(packageInfo).toString())
                put("version-name", packageInfo.versionName ?: "no version specified in the manifest")
            } catch (e: PackageManager.NameNotFoundException) {
                // package info unavailable, leave the map empty
            }
        }
    }

    /**
     * Reading this forces the logger graph, and through it the telemetry graph. The auth graph
     * reaches it only through a lambda, so building auth does not build this policy.
     */
    override val handshakeTosBypassAuthorization: HandshakeTosBypassAuthorization by lazy {
        HandshakeTosBypassPolicy(
            featureFlags = featureFlagRepository,
            initializationState = sdkInitializationState,
            logger = loggerGraph.lucraLogger
        )
    }

    /**
     * Fixed to the IO pool and not taken from the constructor, so this class cannot swap it out.
     */
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Built eagerly from the constructor's environment and styles, so it is ready before any lazy
     * graph reads it.
     */
    override val lucraInstance: LucraInstance = SDK(
        environment = environment,
        styleGuide = styles
    )

    override val packageName: String = application.packageName

    override val lucraStyleGuide: LucraStyleGuide? = styles

    /**
     * Created once and passed to both the data graph and the SDK services graph, so both share the
     * same event service.
     */
    override val eventService: EventService = createEventService()

    /**
     * First link of the chain. Its `telemetrySink` feeds the logger, and its `networkInterceptor`
     * is handed to both the Apollo and Forge graphs.
     */
    override val telemetryGraph: TelemetryGraph by lazy {
        createTelemetryGraph(
            application = application,
            lucraInstance = lucraInstance,
            sdkVersion = "8.0.0",
            versionInfoMap = versionInfoMap
        )
    }

    /**
     * First access also builds the telemetry graph, because `telemetryLogger` reads its sink.
     */
    override val loggerGraph: LoggerGraph by lazy {
        createLoggerGraph(
            application = application,
            customLogger = customLogger,
            telemetryLogger = telemetryGraph.telemetrySink,
            outputLogs = outputLogs,
            nonFatalBlockList = listOf(
                CancellationException::class,
                ApolloNullResponseError::class
            )
        )
    }

    /**
     * Returns the same lazy instance on every read rather than creating a new one.
     */
    override val userPreferences: UserPreferences
        get() = sharedUserPreferences

    /**
     * The trailing lambda defers building `handshakeTosBypassAuthorization` until auth actually
     * invokes it, so creating auth does not force the policy or its dependencies.
     */
    override val authGraph: AuthGraph by lazy {
        createAuthGraph(
            application = application,
            lucraInstance = lucraInstance,
            loggerGraph = loggerGraph,
            userPreferences = userPreferences,
        ) { handshakeTosBypassAuthorization }
    }

    /**
     * Reading this builds auth, logger and telemetry first if they do not exist yet.
     */
    override val apolloGraph: ApolloGraph by lazy {
        createApolloGraph(
            authGraph = authGraph,
            lucraInstance = lucraInstance,
            lucraLogger = loggerGraph.lucraLogger,
            telemetryInterceptor = telemetryGraph.networkInterceptor
        )
    }

    /**
     * Built the same way as Apollo, but it also receives `sdkScope`.
     */
    override val forgeGraph: ForgeGraph by lazy {
        createForgeGraph(
            authGraph = authGraph,
            lucraInstance = lucraInstance,
            sdkScope = sdkScope,
            lucraLogger = loggerGraph.lucraLogger,
            telemetryInterceptor = telemetryGraph.networkInterceptor
        )
    }

    /**
     * The widest graph in this class: reading it builds the Apollo, Forge, auth, logger and
     * telemetry graphs.
     */
    override val dataGraph: DataGraph by lazy {
        createDataGraph(
            application = application,
            sdkScope = sdkScope,
            lucraInstance = lucraInstance,
            apolloGraph = apolloGraph,
            forgeGraph = forgeGraph,
            authGraph = authGraph,
            loggerGraph = loggerGraph,
            userPreferences = sharedUserPreferences,
            eventService = eventService,
            versionInfoMap = versionInfoMap
        )
    }

    /**
     * The last link of the chain. First access pulls in the data graph and everything below it.
     */
    override val sdkServicesGraph: SdkServicesGraph by lazy {
        SdkServicesGraphImpl(
            sdkScope = sdkScope,
            dataGraph = dataGraph,
            authGraph = authGraph,
            loggerGraph = loggerGraph,
            lucraInstance = lucraInstance,
            versionInfoMap = versionInfoMap,
            appContext = application.applicationContext,
            eventService = eventService,
        )
    }

    /** Created with the graph (after the lazies it reads), so it follows the feature flags from their first refresh. */
    override val partnerConfigRepository = PartnerConfigRepository(sdkScope) { featureFlagRepository }
}
