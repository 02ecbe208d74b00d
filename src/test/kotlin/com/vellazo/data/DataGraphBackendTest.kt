/*
 * Builds the data graph from its real sub-graphs against a BackendStandIn server, then checks what
 * the user repository and tenant initialisation read from that server and send to it. startBackend
 * starts the server before each test and registers SyncService's binder. graphs() wires telemetry,
 * logger, auth, Apollo, Forge and data graphs for each test, signIn initialises the tenant and
 * signs in, and onIoWithMainLooper runs every test body on IO while the test thread pumps the main
 * looper. Tests either write records into backend.store and compare what the repository returns,
 * or query the store after a mutation. Afterwards, pending binds are awaited, the scope is
 * cancelled and the server is shut down, in that order.
 */
package com.vellazo.data

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import com.caltenor.ai.mdisdk.SyncService
import com.vellazo.UserPreferences
import com.vellazo.apollo.api.di.createApolloGraph
import com.vellazo.auth.AuthManager
import com.vellazo.auth.di.createAuthGraph
import com.vellazo.common.ErrorEntity
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.environment.SDK
import com.vellazo.common.firstCompletion
import com.vellazo.data.auth.HandshakeTosBypassPolicy
import com.vellazo.data.di.DataGraph
import com.vellazo.data.di.createDataGraph
import com.vellazo.di.createLoggerGraph
import com.vellazo.events.createEventService
import com.vellazo.forge.api.di.createForgeGraph
import com.vellazo.standin.BackendStandIn
import com.vellazo.testing.SdkHost
import com.vellazo.telemetry.di.createTelemetryGraph
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The data graph built the way LucraSdkGraphImpl builds it (telemetry, logger, auth, Apollo and
 * Forge graphs, then createDataGraph), against the backend stand-in, with a user signed in through
 * the auth graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataGraphBackendTest {
    private lateinit var backend: BackendStandIn
    /**
     * This scope is shared by the data and Forge graphs and by every test body. SupervisorJob
     * keeps one failing child from cancelling the others, and stopBackend cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The class is inner so that its getters can reach backend. Each URL getter reads the running
     * server's address every time it is called, instead of capturing it once.
     */
    private inner class StandInEnvironment : LucraInstance.Environment {
        override val name = "stand-in"
        override val apiBaseUrl get() = backend.graphQlUrl
        override val webSocketBaseUrl get() = backend.webSocketUrl
        override val forgeBaseUrl get() = backend.forgeBaseUrl
        override val trackmanAuthBaseUrl get() = "http://${backend.authority}/trackman/"
        override val avatarUploadBaseUrl get() = "http://${backend.authority}/uploads/"
        override val authDomain get() = backend.authority
        override val authClientId = "test-client"
        override val authScheme = "lucra"
        override val audience = "https://api.lucra.test"
        override val urlScheme = "lucra"
    }

    @Before
    fun startBackend() {
        backend = BackendStandIn().start()
        // The auth graph starts the device-signal SDK, which binds its SyncService: Robolectric
        // binds services only to binders it is given, here the service's own.
        val app = RuntimeEnvironment.getApplication()
        // Registers SyncService's own binder under its component name, so a bindService call for
        // that component connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), Robolectric.setupService(SyncService::class.java).onBind(null))
    }

    @After
    fun stopBackend() {
        SdkHost.awaitSyncServiceBinds()
        // The scope is cancelled before the server shuts down, so the graphs' coroutines stop
        // before the server they call goes away.
        scope.cancel()
        backend.shutdown()
    }

    /**
     * Keeps the auth graph's manager next to the data graph so that signIn can reach both.
     */
    private class Graphs(val data: DataGraph, val authManager: AuthManager)

    /**
     * Telemetry is built first because its sink and network interceptor feed the logger, Apollo
     * and Forge graphs; the auth graph needs the logger, and the data graph needs all of them.
     */
    private fun graphs(): Graphs {
        val application = RuntimeEnvironment.getApplication()
        val lucraInstance = SDK(environment = StandInEnvironment())
        val telemetry = createTelemetryGraph(application, lucraInstance, "8.0.0", emptyMap())
        val logger = createLoggerGraph(application, null, telemetry.telemetrySink)
        val userPreferences = UserPreferences(application.applicationContext)
        /**
         * The auth graph receives a lambda that reads graph, which is assigned only once
         * createDataGraph returns. If that lambda ran before then, it would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var graph: DataGraph
        val auth = createAuthGraph(application, lucraInstance, logger, userPreferences) {
            HandshakeTosBypassPolicy(graph.featureFlagRepository, graph.sdkInitializationState, logger.lucraLogger)
        }
        /**
         * The Apollo and Forge graphs are both built on the same auth graph that this data graph
         * receives.
         */
        graph = createDataGraph(
            application = application,
            sdkScope = scope,
            lucraInstance = lucraInstance,
            apolloGraph = createApolloGraph(auth, lucraInstance, logger.lucraLogger, telemetry.networkInterceptor),
            forgeGraph = createForgeGraph(auth, lucraInstance, scope, logger.lucraLogger, telemetry.networkInterceptor),
            authGraph = auth,
            loggerGraph = logger,
            userPreferences = userPreferences,
            eventService = createEventService(),
            versionInfoMap = emptyMap(),
        )
        return Graphs(graph, auth.authManager)
    }

    /** Initialises the tenant and signs a user in through the auth graph; returns the user id. */
    private suspend fun Graphs.signIn(): String {
        // Tenant initialisation must succeed before the auth manager can finish its start-up
        // check, which the next step waits for.
        assertTrue(data.sdkInitializationState.initializeSdkTenant("partner-api-key") is Success)
        // As a login screen does, wait until the auth manager's start-up check (it waits for the tenant) has settled:
        // still running, it would mark the session signed out after the sign-in lands.
        withTimeout(10_000) { authManager.isSignedIn().first { it is Success } }
        // Each wait in this function is capped at 10 s, so a stalled step fails the test instead
        // of hanging it.
        val signIn = withTimeout(10_000) { authManager.signIn("player@example.com", "s3cret-pass").firstCompletion() }
        assertTrue("sign-in: $signIn", signIn is Success)
        // The sign-in call can complete before the session reports true; waiting here means
        // requireUserId reads the user who just signed in.
        withTimeout(10_000) { authManager.isSignedIn().first { it() == true } }
        return authManager.requireUserId()
    }

    /**
     * The auth manager works on the main dispatcher, which Robolectric runs on the test thread's
     * looper: the test body runs on IO while this thread keeps the looper going.
     */
    private fun <T> onIoWithMainLooper(block: suspend () -> T): T {
        // async on the IO scope moves the body off the test thread, which is left free to run the
        // main looper.
        val result = scope.async { block() }
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass runs every task due on the main looper, then sleeps 5 ms to let the IO threads
        // progress. The loop ends when the body completes or after 30 s of wall-clock time.
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // If the 30 s deadline passed with the body still running, withTimeout throws after one
        // more second instead of blocking; if the body failed, await rethrows its exception.
        return runBlocking { withTimeout(1_000) { result.await() } }
    }

    @Test
    fun selfExclusionDateReadIsTheOneTheBackendHolds() = onIoWithMainLooper {
        val graphs = graphs()
        val userId = graphs.signIn()
        val graph = graphs.data
        // The record carries the signed-in user's id as owner_id, together with a name and value;
        // the read below goes by that user id.
        backend.store.write(
            "3b1f6a0e-5c2d-4e8f-9a71-2d6c0b9e4f10",
            mapOf("owner_id" to userId, "name" to "USER_SELF_EXCLUDED", "value" to "true", "expiration_datetime" to "2030-01-02T03:04:05+00:00"),
        )

        val read = withTimeout(10_000) { graph.userRepository.getSelfExclusionDate(userId).firstCompletion() }

        // Pattern letter X parses Z as UTC, which is the same instant as the stored +00:00 offset.
        // Date equality compares milliseconds.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse("2030-01-02T03:04:05Z")
        assertEquals(utc, (read as Success).invoke())
    }

    @Test
    fun selfExclusionDateWithMicrosecondsIsReadToTheMillisecond() = onIoWithMainLooper {
        val graphs = graphs()
        val userId = graphs.signIn()
        backend.store.write(
            "3b1f6a0e-5c2d-4e8f-9a71-2d6c0b9e4f10",
            mapOf("owner_id" to userId, "name" to "USER_SELF_EXCLUDED", "value" to "true", "expiration_datetime" to "2030-01-02T03:04:05.123456+00:00"),
        )

        val read = withTimeout(10_000) { graphs.data.userRepository.getSelfExclusionDate(userId).firstCompletion() }

        // The expected value keeps three fractional digits, so the extra microsecond digits must
        // not move the instant away from that millisecond.
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX", Locale.US).parse("2030-01-02T03:04:05.123Z")
        assertEquals(utc, (read as Success).invoke())
    }

    @Test
    fun selfExclusionMutationReachesTheBackend() = onIoWithMainLooper {
        val graphs = graphs()
        graphs.signIn()
        val graph = graphs.data
        // A fixed epoch-millisecond instant, so the expected text below is deterministic.
        val until = Date(1_900_000_000_000L)

        val result = withTimeout(10_000) { graph.userRepository.setSelfExclusion(until).firstCompletion() }

        assertTrue("result: $result", result is Success)
        // The expected text is formatted in UTC with Locale.US, with seconds and no fraction or
        // offset.
        val sent = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(until)
        val stored = backend.store.find(mapOf("name" to "USER_SELF_EXCLUDED", "value" to "true"))
        // Comparing against a one-element list also requires exactly one matching record in the
        // store.
        assertEquals(listOf(sent), stored.map { it["expiration_datetime"] })
    }

    @Test
    fun selfExclusionMutationSendsLatinDigitsAndTheGregorianYearOnAThaiDevice() = onIoWithMainLooper {
        val graphs = graphs()
        graphs.signIn()
        val until = Date(1_900_000_000_000L)
        // Locale.setDefault is JVM-wide, so the old default is saved and restored in finally even
        // if the call throws or times out.
        val deviceLocale = Locale.getDefault()
        // Thai digits and the Buddhist calendar (year 2573 for 2030).
        Locale.setDefault(Locale.forLanguageTag("th-TH-u-nu-thai"))
        val result = try {
            withTimeout(10_000) { graphs.data.userRepository.setSelfExclusion(until).firstCompletion() }
        } finally {
            Locale.setDefault(deviceLocale)
        }

        assertTrue("result: $result", result is Success)
        val stored = backend.store.find(mapOf("name" to "USER_SELF_EXCLUDED", "value" to "true"))
        // The literal is the UTC text of until in ASCII digits, the same text the previous test
        // expects; a match shows that the default locale does not reach the formatting.
        assertEquals(listOf("2030-03-17T17:46:40"), stored.map { it["expiration_datetime"] })
    }

    @Test
    fun backendRefusingABlankApiKeyIsAnUnauthorizedApiKeyError() = onIoWithMainLooper {
        // No sign-in here: only tenant initialisation is under test.
        val graph = graphs().data

        val result = graph.sdkInitializationState.initializeSdkTenant("")

        assertEquals(ErrorEntity.ApiError.UnauthorizedApiKey, (result as Fail).errorEntity)
        // Besides the returned Fail, the failure must also be published in initializationState.
        assertTrue(graph.sdkInitializationState.initializationState.value is Fail<*>)
    }
}
