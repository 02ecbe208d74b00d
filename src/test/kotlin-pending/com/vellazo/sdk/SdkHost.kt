package com.vellazo.sdk

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.provider.Settings
import com.auth0.android.authentication.AuthenticationAPIClient
import com.caltenor.ai.mdisdk.SyncService
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.auth.SubmitPhoneNumberResult
import com.vellazo.sdk.core.auth.SubmitVerificationCodeResult
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.ui.LucraUi
import com.vellazo.standin.BackendStandIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A host app's process for LucraClient: the backend stand-in the environments point at, the
 * device-signal SDK's service bound, and test bodies run on IO while the test thread keeps the
 * main looper (the SDK's dispatcher) going.
 */
class SdkHost {
    val backend: BackendStandIn = BackendStandIn().start().useForEnvironments()
    val app: Application = RuntimeEnvironment.getApplication()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val flowsLaunched = mutableListOf<LucraUiProvider.LucraFlow>()

    init {
        FakeAndroidKeyStore.install()
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "3f9a1c2b7d4e5f60")
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), Robolectric.setupService(SyncService::class.java).onBind(null))
    }

    fun initialize(apiKey: String = API_KEY): LucraClient = LucraClient.initialize(
        app, apiKey,
        LucraUi(object : LucraFlowListener {
            override fun launchNewLucraFlowEntryPoint(entryLucraFlow: LucraUiProvider.LucraFlow) = flowsLaunched.add(entryLucraFlow)
            override fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow) {}
        }),
        environment = LucraClient.Companion.Environment.SANDBOX,
    )

    suspend fun awaitInitialized(client: LucraClient) =
        withTimeout(20_000) { client.getSdkGraph().sdkInitializationState.awaitSuccessfulInitialization() }

    /** The first result a LucraClient callback delivers. */
    suspend fun <R> result(what: String = "callback", call: ((R) -> Unit) -> Unit): R {
        val first = CompletableDeferred<R>()
        call { first.complete(it) }
        return withTimeoutOrNull(20_000) { first.await() } ?: throw AssertionError("no result from $what")
    }

    /** Signs in by phone the way a host does: number, then the code the SMS carried. */
    suspend fun signIn(client: LucraClient, phone: String = "(212) 867-5309"): SDKUser {
        assertTrue(result("submitPhoneNumber") { client.submitPhoneNumber(phone, it) } is SubmitPhoneNumberResult.Success)
        val code = lastCode(phone)
        val verified = result("submitVerificationCode") { client.submitVerificationCode(code, it) }
        assertTrue("verification: $verified", verified is SubmitVerificationCodeResult.Success)
        return (verified as SubmitVerificationCodeResult.Success).sdkUser
    }

    /** The code the Auth0 stand-in "sent" to [phone]. */
    fun lastCode(phone: String): String = AuthenticationAPIClient.lastSmsCode("+1" + phone.filter { it.isDigit() })!!

    fun <T> onIoWithMainLooper(block: suspend () -> T): T {
        val result = scope.async { block() }
        val deadline = System.currentTimeMillis() + 60_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(5))
            Thread.sleep(5)
        }
        return runBlocking { withTimeout(1_000) { result.await() } }
    }

    fun stop() {
        LucraClient.release()
        scope.cancel()
        backend.shutdown()
        listOf("apiBaseUrl", "webSocketBaseUrl", "forgeBaseUrl", "trackmanAuthBaseUrl", "avatarUploadBaseUrl", "authDomain")
            .forEach { System.clearProperty("lucra.environment.$it") }
    }

    companion object {
        const val API_KEY = "partner-api-key"
    }
}
