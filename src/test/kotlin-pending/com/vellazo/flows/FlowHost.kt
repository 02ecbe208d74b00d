package com.vellazo.flows

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import android.graphics.Canvas
import androidx.compose.ui.test.onFirst
import java.time.Duration
import android.os.Looper
import android.provider.Settings
import com.auth0.android.authentication.AuthenticationAPIClient
import com.caltenor.ai.mdisdk.SyncService
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraFlowListener
import com.vellazo.sdk.core.ui.LucraUiProvider
import com.vellazo.sdk.ui.LucraUi
import com.vellazo.standin.BackendStandIn
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A host app's side: the backend stand-in, LucraClient initialised with LucraUi, and a listener that records. */
class FlowHost {
    val backend: BackendStandIn = BackendStandIn().start().useForEnvironments()
    val dismissed = mutableListOf<LucraUiProvider.LucraFlow>()
    val launched = mutableListOf<LucraUiProvider.LucraFlow>()

    val listener = object : LucraFlowListener {
        override fun launchNewLucraFlowEntryPoint(entryLucraFlow: LucraUiProvider.LucraFlow): Boolean {
            launched += entryLucraFlow
            return false
        }

        override fun onFlowDismissRequested(entryLucraFlow: LucraUiProvider.LucraFlow) {
            dismissed += entryLucraFlow
        }
    }

    val client: LucraClient

    init {
        FakeAndroidKeyStore.install()
        // A device always has an ANDROID_ID; Robolectric leaves it unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a9e1b7d4c08")
        // The auth graph starts the device-signal SDK, which binds its SyncService.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), Robolectric.setupService(SyncService::class.java).onBind(null))
        client = LucraClient.initialize(app as Application, "partner-api-key", LucraUi(listener),
            environment = LucraClient.Companion.Environment.SANDBOX)
    }

    fun release() {
        LucraClient.release()
        backend.shutdown()
        listOf("apiBaseUrl", "webSocketBaseUrl", "forgeBaseUrl", "trackmanAuthBaseUrl", "avatarUploadBaseUrl", "authDomain")
            .forEach { System.clearProperty("lucra.environment.$it") }
    }

    /** Signs in as a host does: phone number, then the code the SMS stand-in "sent". */
    fun signIn(phone: String = "3125551234") {
        var submitted: Any? = null
        client.submitPhoneNumber(phone) { submitted = it }
        pumpUntil { submitted != null }
        val code = AuthenticationAPIClient.lastSmsCode("+1$phone") ?: error("no code sent: $submitted")
        var verified: Any? = null
        client.submitVerificationCode(code) { verified = it }
        pumpUntil { verified != null }
        assertTrue("sign-in: $verified", verified.toString().startsWith("Success"))
    }

    companion object {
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

        /** The first Compose root as drawn (graphics layers need captureToImage, not a software Canvas). */
        fun savePng(compose: ComposeTestRule, name: String): File {
            val dir = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }
            val file = File(dir, "$name.png")
            // A software Canvas serves most screens; graphics layers (haze) need captureToImage, which
            // waits for a frame, so the clock runs on its own meanwhile.
            val view = (compose as? AndroidComposeTestRule<*, *>)?.activity?.window?.decorView
            val bitmap = runCatching {
                Bitmap.createBitmap(view!!.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            }.getOrElse {
                compose.mainClock.autoAdvance = true
                compose.onAllNodes(isRoot()).onFirst().captureToImage().asAndroidBitmap()
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
