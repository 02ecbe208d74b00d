package com.vellazo.testing

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.PixelCopy
import android.view.Window
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.printToString
import com.auth0.android.authentication.AuthenticationAPIClient
import com.caltenor.ai.mdisdk.SyncService
import com.vellazo.data.demographic.DemographicInteractions.SubmitDemographicFormResult
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.auth.PhoneAuthError
import com.vellazo.sdk.core.auth.SubmitPhoneNumberResult
import com.vellazo.sdk.core.auth.SubmitVerificationCodeResult
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.ui.LucraUi
import com.statsig.standin.FlagServiceStandIn
import com.vellazo.standin.BackendStandIn
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import mdi.standin.DeviceSignalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * A host app's process for LucraClient: the backend and flag-service stand-ins the environments
 * point at, the device-signal stand-in (every HTTPS connection goes to it while the host runs), the
 * device-signal SDK's service bound, a flow listener that records, and ways to keep the paused
 * main looper (the SDK's dispatcher) going while a test waits.
 */
class SdkHost {
    val backend: BackendStandIn = BackendStandIn().start().useForEnvironments()
    val deviceSignals: DeviceSignalServer = DeviceSignalServer().start()
    val flags: FlagServiceStandIn = FlagServiceStandIn().start().useForEnvironments()
    val app: Application = RuntimeEnvironment.getApplication()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val launched = mutableListOf<LucraUiProvider.LucraFlow>()
    val dismissed = mutableListOf<LucraUiProvider.LucraFlow>()

    /** Returns false: navigation goes on inside the current flow. */
    val listener = object : LucraFlowListener {
        override fun launchNewLucraFlowEntryPoint(entryLucraFlow: LucraUiProvider.LucraFlow) = !launched.add(entryLucraFlow)
        override fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow) { dismissed += entryLucraFlow }
    }

    init {
        FakeAndroidKeyStore.install()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f9a1c2b7d4e5f60")
        // The auth graph starts the device-signal SDK, which binds its SyncService.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), Robolectric.setupService(SyncService::class.java).onBind(null))
    }

    fun initialize(apiKey: String = API_KEY): LucraClient = LucraClient.initialize(
        app, apiKey, LucraUi(listener), environment = LucraClient.Companion.Environment.SANDBOX,
    )

    suspend fun awaitInitialized(client: LucraClient) =
        withTimeout(20_000) { client.getSdkGraph().sdkInitializationState.awaitSuccessfulInitialization() }

    /** The first result a LucraClient callback delivers that is [settled] (not a Loading state). */
    suspend fun <R> result(what: String = "callback", settled: (R) -> Boolean = { true }, timeoutMs: Long = 20_000, call: ((R) -> Unit) -> Unit): R {
        val first = CompletableDeferred<R>()
        call { if (settled(it)) first.complete(it) }
        return withTimeoutOrNull(timeoutMs) { first.await() } ?: throw AssertionError("no result from $what")
    }

    /**
     * Writes [user]'s profile through [client] and waits for the update's outcome, not WaitingForLogin: a form
     * seeds its fields once, from the profile it first sees.
     */
    suspend fun configure(client: LucraClient, user: SDKUser): SDKUserResult =
        result("configure", settled = { it is SDKUserResult.Success || it is SDKUserResult.Error }) { client.configure(user, it) }

    /** Signs in by phone the way a host does: number, then the code the SMS carried. */
    suspend fun signIn(client: LucraClient, phone: String = "(212) 867-5309"): SDKUser {
        // As a login screen does, wait until the SDK has settled its start-up auth state: a
        // start-up check still running would mark the session signed out after the code lands.
        withTimeout(20_000) { client.observeSDKUserFlow().first { it is SDKUserResult.NotLoggedIn } }
        assertTrue(result("submitPhoneNumber") { client.submitPhoneNumber(phone, it) } is SubmitPhoneNumberResult.Success)
        // The SDK waits up to 10 s of the looper's clock for the profile, which a loaded machine stretches.
        val verified = result("submitVerificationCode", timeoutMs = 60_000) { client.submitVerificationCode(lastCode(phone), it) }
        if (verified is SubmitVerificationCodeResult.Success) return verified.sdkUser
        // Unknown: the session landed but the profile came after the SDK's wait on the looper's
        // clock, which a loaded test machine can outrun; the host then sees the user arrive.
        assertEquals("verification", SubmitVerificationCodeResult.Failure(PhoneAuthError.Unknown), verified)
        val seen = withTimeoutOrNull(20_000) { client.observeSDKUserFlow().first { it is SDKUserResult.Success } }
        return (seen as? SDKUserResult.Success)?.sdkUser ?: client.getSdkGraph().let { graph ->
            throw AssertionError("verification: $verified, then no user (auth ${graph.authManager.userId.value}, " +
                "user ${graph.userRepository.currentUserFlow.value}, SDK ${graph.userService.currentUserFlow.value})")
        }
    }

    /** Completes the signed-in user's profile (email, date of birth, zip, names) through the demographic form, until the SDK sees it. */
    suspend fun completeProfile(client: LucraClient, firstName: String, email: String) {
        val form = result<SubmitDemographicFormResult>("submitDemographicForm") { client.submitDemographicForm(14, 3, 1990, email, "10001", firstName, "Player", it) }
        assertEquals(SubmitDemographicFormResult.Success, form)
        withTimeout(20_000) { client.observeSDKUserFlow().first { (it as? SDKUserResult.Success)?.sdkUser?.email == email } }
    }

    /**
     * What the ID check told the backend: the user of phone number [e164] is verified, with [more] in their
     * private record (the stand-in's ids are name-based UUIDs of the tenant and the number). Call after
     * initialize. Returns the user's id.
     */
    fun backendKnowsVerified(e164: String, more: Map<String, Any?> = emptyMap()): String {
        val userId = UUID.nameUUIDFromBytes("${backend.tenantIdsFor(API_KEY).first()}|sms|$e164".toByteArray()).toString()
        backend.store.write(UUID.nameUUIDFromBytes("$userId/private".toByteArray()).toString(), mapOf("account_status" to "VERIFIED") + more)
        return userId
    }

    /**
     * Another user's content, as the backend holds it: sam_darts's player-stat matchup, first in the
     * public feed (his group and an open one; a player-stat group has no recreational-game details).
     * Returns the matchup's id.
     */
    fun writeOtherUsersMatchupInFeed(): String {
        val sam = mapOf("id" to "5a3c0f4e-0000-4000-8000-00000000005a", "username" to "sam_darts")
        val matchupId = UUID.nameUUIDFromBytes("${rowAt("PublicMatchups", "matchup_public_feed[0]")}/matchup".toByteArray()).toString()
        backend.store.write(matchupId, mapOf(
            "type" to "PROFESSIONAL_SPORTS_PLAYER_STAT", "creator" to sam,
            "participant_groups" to listOf(
                mapOf("recreational_game_details" to null, "participants" to listOf(mapOf("user" to sam))),
                mapOf("recreational_game_details" to null, "participants" to emptyList<Any>()),
            ),
        ))
        return matchupId
    }

    /** Initializes and signs in, keeping the main looper going: for tests that run on the test thread. */
    fun initializeAndSignIn(): LucraClient = initialize().also { client ->
        onIoWithMainLooper { awaitInitialized(client); signIn(client) }
    }

    /** The code the Auth0 stand-in "sent" to [phone]. */
    fun lastCode(phone: String): String = AuthenticationAPIClient.lastSmsCode("+1" + phone.filter { it.isDigit() })!!

    fun <T> onIoWithMainLooper(block: suspend () -> T): T {
        // The SDK's timeouts run on the looper's clock: meanwhile, frames don't move it on their own.
        val paused = ShadowChoreographer.isPaused()
        ShadowChoreographer.setPaused(true)
        try {
            val result = scope.async { block() }
            pumpUntil(120_000) { result.isCompleted }
            return runBlocking { withTimeout(1_000) { result.await() } }
        } finally {
            ShadowChoreographer.setPaused(paused)
        }
    }

    fun stop() {
        awaitSyncServiceBinds()
        LucraClient.release()
        // What the release cancelled resumes on Main: a DataStore write runs its transform there, and if
        // Robolectric cleared that from the looper's queue, the process-wide store would never write again.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        scope.cancel()
        backend.shutdown()
        deviceSignals.close()
        flags.shutdown()
        listOf("apiBaseUrl", "webSocketBaseUrl", "forgeBaseUrl", "trackmanAuthBaseUrl", "avatarUploadBaseUrl", "authDomain")
            .forEach { System.clearProperty("lucra.environment.$it") }
    }

    companion object {
        const val API_KEY = "partner-api-key"

        /**
         * Keeps the main looper going until no device-signal check is binding SyncService
         * (RootDetector.requestNativeSignals, up to 3 s) for 100 ms: a bind answered after Robolectric's reset gets no
         * binder, inside the next test.
         */
        fun awaitSyncServiceBinds() {
            var quietSince = System.currentTimeMillis()
            runCatching { pumpUntil(15_000) {
                if (Thread.getAllStackTraces().keys.any { it.name == "SardineSyncReply" && it.isAlive }) quietSince = System.currentTimeMillis()
                System.currentTimeMillis() - quietSince >= 100
            } }
        }

        /**
         * The id the backend stand-in gives the object it answers at [path] of [operation] when no stored
         * row matches (a UUID made from the path): a row written under it is what the backend holds there.
         */
        fun rowAt(operation: String, path: String): String = UUID.nameUUIDFromBytes("root/$operation/$path".toByteArray()).toString()

        /** The main looper is paused under Robolectric: keep it going until [done] or the timeout. */
        fun pumpUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "timed out" }
                // idleFor also moves the looper's clock, so delays and timeouts on Main run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(10)
            }
        }

        fun shows(compose: ComposeTestRule, text: String) =
            compose.onAllNodesWithText(text, substring = true, ignoreCase = true, useUnmergedTree = true)
                .fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

        /** Every window's semantics tree (dialogs and sheets are windows of their own). */
        fun tree(compose: ComposeTestRule): String = runCatching {
            compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)
        }.getOrElse { "no tree: $it" }

        /**
         * Moves the compose clock and the main looper's own clock (the SDK's delays and timeouts on
         * Main run on it) until [done]; on timeout, fails with every window's tree.
         */
        fun waitUntil(compose: ComposeTestRule, what: String, timeoutMs: Long = 25_000, done: () -> Boolean) {
            compose.mainClock.autoAdvance = false
            val deadline = System.currentTimeMillis() + timeoutMs
            while (!done()) {
                if (System.currentTimeMillis() >= deadline) throw AssertionError("timed out waiting for $what:\n" + tree(compose))
                compose.mainClock.advanceTimeBy(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(20)
            }
        }

        /** Waits until every text in [expected] shows, then lets the screen settle. */
        fun waitFor(compose: ComposeTestRule, vararg expected: String, timeoutMs: Long = 25_000) {
            waitUntil(compose, expected.toList().toString(), timeoutMs) { expected.all { shows(compose, it) } }
            compose.mainClock.advanceTimeBy(500)
        }

        /** Opens [flow] as a host does, waits for [expected] and saves the start screen's PNG as [name]. */
        fun open(compose: ComposeContentTestRule, flow: LucraUiProvider.LucraFlow, name: String, vararg expected: String, timeoutMs: Long = 25_000) {
            compose.mainClock.autoAdvance = false
            compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
            try {
                waitFor(compose, *expected, timeoutMs = timeoutMs)
            } finally {
                savePng(compose, name)
            }
        }

        /**
         * The window as the hardware renderer draws it, through PixelCopy, under shots.dir: the
         * screens' blur layers are render nodes a software Canvas can't draw.
         */
        fun savePng(window: Window, name: String): File {
            System.setProperty("robolectric.pixelCopyRenderMode", "hardware")
            val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
            var result: Int? = null
            PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
            pumpUntil(5_000) { result != null }
            check(result == PixelCopy.SUCCESS) { "PixelCopy of $name: $result" }
            val dir = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }
            return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }

        /** The compose rule's activity window; with no activity of its own, the first compose root as captured. */
        fun savePng(compose: ComposeTestRule, name: String): File {
            (compose as? AndroidComposeTestRule<*, *>)?.activity?.window?.let { return savePng(it, name) }
            compose.mainClock.autoAdvance = true
            val bitmap = compose.onAllNodes(isRoot()).onFirst().captureToImage().asAndroidBitmap()
            val dir = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }
            return File(dir, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
    }
}
