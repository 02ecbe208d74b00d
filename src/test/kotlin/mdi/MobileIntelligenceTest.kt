/*
 * Drives the device-signal SDK's public API under Robolectric against a local DeviceSignalServer,
 * checking what init, submit, option updates and input tracking send or record. The SDK keeps its
 * state in process-wide statics such as isInitialized, the last-submit time and
 * DeviceInfoCollector's map. Tests reset these by hand because they carry over from one test to
 * the next. Submits call back asynchronously while the main looper is paused, so the Result
 * callback pumps that looper while it waits. tearDown waits for pending SyncService binds before
 * closing the server, so that no bind lands in the next test.
 */
package mdi

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.caltenor.ai.mdisdk.DeviceInfoCollector
import com.caltenor.ai.mdisdk.MobileIntelligence
import com.caltenor.ai.mdisdk.Options
import com.caltenor.ai.mdisdk.R
import com.caltenor.ai.mdisdk.SardineEnvironment
import com.caltenor.ai.mdisdk.SardineLogLevel
import com.caltenor.ai.mdisdk.SyncService
import com.caltenor.ai.mdisdk.UpdateOptions
import com.caltenor.ai.mdisdk.componenets.SardineEditText
import com.ixroren.sardine_sdk.createSardineHandler
import com.vellazo.logger.LucraLogger
import com.vellazo.testing.SdkHost
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import mdi.sdk.SdkContextHolder
import mdi.standin.DeviceSignalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileIntelligenceTest {
    /**
     * A new server per test. Its baseUrl is passed into every Options built here.
     */
    private lateinit var server: DeviceSignalServer
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        server = DeviceSignalServer().start()
        // Robolectric binds services only to binders it is given: SyncService's own, as its isolated process would answer.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, SyncService::class.java), Robolectric.setupService(SyncService::class.java).onBind(null))
        // The manifest names no Application class yet; SentryReporter reads the name as the app's.
        if (app.applicationInfo.name == null) app.applicationInfo.name = Application::class.java.name
        // Cleared so each test's init runs again, not as a repeat on an SDK an earlier test
        // initialised.
        MobileIntelligence.isInitialized = false
        MobileIntelligence.setLogLevel(SardineLogLevel.INFO)
    }

    @After
    fun tearDown() {
        SdkHost.awaitSyncServiceBinds()
        server.close()
    }

    /**
     * Defaults give client "client-1", flow "login" and session "session-1", which later
     * assertions look for in headers and in the client info.
     */
    private fun options(clientId: String = "client-1", flow: String = "login", session: String = "session-1") =
        Options.Builder().setClientID(clientId).setFlow(flow).setSessionKey(session)
            .setEnvironment(SardineEnvironment.SANDBOX).setBaseUrl(server.baseUrl).build()

    /**
     * Collects one callback outcome into a future. An error completes it with the Exception
     * itself, so callers get the exception as a value and check the type of what they receive.
     */
    private class Result : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
        val future = CompletableFuture<Any>()
        override fun onSuccess(response: MobileIntelligence.SubmitResponse) { future.complete(response) }
        override fun onError(e: Exception) { future.complete(e) }
        // Pumps the paused main looper every 20 ms for up to 60 s, since the callback is delivered
        // through it. If nothing arrived by then, future.get waits one more second and throws
        // TimeoutException.
        fun await(): Any {
            val deadline = System.currentTimeMillis() + 60_000
            while (!future.isDone && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return future.get(1, TimeUnit.SECONDS)
        }
    }

    /** Inits with [options] and waits for the submit init makes. */
    private fun initAndAwait(options: Options = options()): Any {
        val result = Result()
        MobileIntelligence.init(app, options, result)
        return result.await()
    }

    private fun submitAndAwait(): Any {
        // Zeroed, as in the other tests before a submit or update, so a submit made earlier in the
        // process leaves no last-submit time behind.
        MobileIntelligence.systemTimeMillisOfLastSubmitData = 0
        // A submit collects the signals again only if the last collection (refreshSignals) began over a second ago; an
        // earlier test's submit may be more recent, and this one would send what init collected, before anything tracked.
        DeviceInfoCollector.lastRequestTime = 0
        val result = Result()
        MobileIntelligence.submitData(result)
        return result.await()
    }

    @Test
    fun initSubmitsWithTheClientIdAndCallsBack() {
        assertTrue(initAndAwait() is MobileIntelligence.SubmitResponse)
        assertTrue(MobileIntelligence.isInitialized)
        // The client id header of the first event post from init, followed by a request for the
        // config.
        assertEquals("client-1", server.awaitRequest("/v1/events/android-sdk")!!.headers["Sardine-Client-Id"])
        assertNotNull(server.awaitRequest("/v1/config"))
    }

    @Test
    fun initWithOptionsValidateOptionsRejectsLogsAndReportsTheError() {
        val bad = Options("", "login", "", "", enableBehaviorBiometrics = false, enableClipboardTracking = false,
            enableFieldTracking = false, collectInstalledAppInfo = false, shouldAutoSubmitOnInit = false,
            region = Options.Region.DEFAULT, environment = SardineEnvironment.SANDBOX, baseUrl = server.baseUrl)
        MobileIntelligence.init(app, bad, null)
        // ShadowLog keeps every message logged under the tag, so both validation messages can be
        // found after init returns.
        val logs = ShadowLog.getLogsForTag("DeviceIntel").map { it.msg }
        assertTrue(logs.contains("Initialization Failed. clientID should not be empty"))
        assertTrue(logs.contains("Initialization Failed. SessionKey should not be empty"))
        // validateOptions does not stop init: it reports the error to the backend and init goes on.
        assertNotNull("error report", awaitRequest("/v1/events/android-error") { String(it.body).contains("clientID or sessionKey is empty") })
    }

    @Test
    fun submitDataPostsTheSignalsAndSessionKey() {
        initAndAwait()
        // Consumes init's own event post, so the awaitRequest below returns the one submitData
        // made.
        server.awaitRequest("/v1/events/android-sdk")
        assertTrue(submitAndAwait() is MobileIntelligence.SubmitResponse)
        val posted = server.awaitRequest("/v1/events/android-sdk")!!
        assertTrue(posted.body.isNotEmpty())
        assertEquals("2.0.0", posted.headers["X-SDK-VERSION"])
        // The client info renders as key/value pairs, so the session key shows as the pair
        // ["sessionKey","session-1"].
        val client = SdkContextHolder.networkClient.buildClientInfo().toString()
        assertTrue(client.contains("[\"sessionKey\",\"session-1\"]"))
        // Only checks that the collected signals contain an sdkType key.
        assertEquals("android", DeviceInfoCollector.infoMap.let { if (it.containsKey("sdkType")) "android" else null })
        // The device token stored in the SDK's preferences must be the one the server issued to
        // client-1.
        assertEquals(server.deviceTokenOf("client-1"), mdiToken())
    }

    private fun mdiToken() = com.caltenor.ai.mdisdk.SdkPreferences.instance.getDeviceToken(app)

    @Test
    fun updateOptionsChangesWhatALaterSubmitCarries() {
        initAndAwait()
        MobileIntelligence.systemTimeMillisOfLastSubmitData = 0
        val updated = Result()
        MobileIntelligence.updateOptions(
            UpdateOptions.Builder().setFlow("checkout").setSessionKey("session-2").setUserId("user-2").build(), updated)
        // Waits for the update's own callback first, so the submit below carries the updated
        // options.
        updated.await()
        submitAndAwait()
        val client = SdkContextHolder.networkClient.buildClientInfo().toString()
        assertTrue(client, client.contains("[\"flow\",\"checkout\"]") && client.contains("[\"sessionKey\",\"session-2\"]"))
        // The previous session key stays on as parentSessionKey once the session changes.
        assertTrue(client.contains("[\"parentSessionKey\",\"session-1\"]"))
        assertEquals("user-2", DeviceInfoCollector.infoMap["UserIdHash"])
    }

    @Test
    fun trackedInputIsCarriedInTheNextSubmit() {
        initAndAwait()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The field_name attribute gives this field the name "cardNumber", which the text-input
        // signal carries after a comma.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.field_name, "cardNumber").build()
        val field = SardineEditText(activity, attrs)
        field.setText("4111")
        MobileIntelligence.trackTextChange("email", "a@b.co")
        MobileIntelligence.trackFocusChange("email", true)
        MobileIntelligence.trackPage("checkout")
        MobileIntelligence.trackCustomData("{\"fieldName\":\"cvv\",\"fieldType\":\"text\",\"contentLength\":0,\"isRequired\":true,\"isEmpty\":true,\"isValid\":false,\"hasFocus\":true}")
        // Same field as the line above but with contentLength 3. The assertion on ",3,cvv" matches
        // this second entry.
        MobileIntelligence.trackCustomData("{\"fieldName\":\"cvv\",\"fieldType\":\"text\",\"contentLength\":3,\"isRequired\":true,\"isEmpty\":false,\"isValid\":true,\"hasFocus\":true}")
        val view = View(activity)
        MobileIntelligence.trackTouch(view)
        val now = SystemClock.uptimeMillis()
        // A single ACTION_DOWN at (10, 20). TTOUCHV2 shows it as 10.00,20.00.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        submitAndAwait()
        val info = DeviceInfoCollector.infoMap
        assertTrue(info["TTEXTINPUT"], info["TTEXTINPUT"]!!.contains(",cardNumber") && info["TTEXTINPUT"]!!.contains(",email"))
        assertTrue(info["TTEXTINPUT"]!!.contains(",3,cvv"))
        assertTrue(info["TINPUTFOCUS"], info["TINPUTFOCUS"]!!.contains(",f,email"))
        assertTrue(info["TPAGETIME"], info["TPAGETIME"]!!.contains("checkout,"))
        assertTrue(info["TTOUCH"], info["TTOUCH"]!!.contains("|s;"))
        // TTOUCHV2 is the session's event log: each touch also carries its size and a trailing 1.00.
        assertTrue(info["TTOUCHV2"], info["TTOUCHV2"]!!.contains(",10.00,20.00,1.00,1.00,1.00"))
    }

    @Test
    fun aTrackedFieldKeepsTheAppsFocusListenerWithBehaviorBiometricsOff() {
        // With behaviour biometrics off, trackKeys must still leave the app's own focus listener
        // working.
        initAndAwait(options().apply { enableBehaviorBiometrics = false })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        val seen = mutableListOf<Boolean>()
        field.setOnFocusChangeListener { _, hasFocus -> seen += hasFocus }
        MobileIntelligence.trackKeys("email", null, field)
        // Calls whatever listener the field now holds. listOf(true) requires the app's listener to
        // see the focus exactly once, neither dropped nor doubled.
        field.onFocusChangeListener.onFocusChange(field, true)
        assertEquals(listOf(true), seen)
    }

    @Test
    fun setLogLevelDecidesWhetherErrorsArePrinted() {
        // A field built without a field_name attribute logs "field_name is not set" when its text
        // changes.
        val field = SardineEditText(app)
        // FATAL comes first because ShadowLog accumulates. Had the ERROR step run first, the none
        // check would see its message.
        MobileIntelligence.setLogLevel(SardineLogLevel.FATAL)
        field.setText("x")
        assertTrue(ShadowLog.getLogsForTag("DeviceIntel").none { it.msg.startsWith("field_name is not set") })
        MobileIntelligence.setLogLevel(SardineLogLevel.ERROR)
        field.setText("y")
        assertTrue(ShadowLog.getLogsForTag("DeviceIntel").any { it.msg.startsWith("field_name is not set") })
    }

    @Test
    fun bridgeSetsUpAndUpdatesMobileIntelligence() {
        // Creating the handler initialises the SDK with "bridge-client" and sends an event post
        // carrying that client id.
        val handler = createSardineHandler(app, "bridge-client", LucraLogger())
        assertTrue(MobileIntelligence.isInitialized)
        assertEquals("bridge-client", MobileIntelligence.options.clientID)
        assertNotNull(awaitRequest("/v1/events/android-sdk") { it.headers["Sardine-Client-Id"] == "bridge-client" })
        MobileIntelligence.systemTimeMillisOfLastSubmitData = 0
        handler.updateSessionToken("lucra-session")
        // The handler's updates land asynchronously, so the state is polled rather than read once.
        waitFor { MobileIntelligence.sessionKey == "lucra-session" }
        MobileIntelligence.systemTimeMillisOfLastSubmitData = 0
        handler.updateFlow("addFunds")
        waitFor { MobileIntelligence.options.flow == "addFunds" }
    }

    /** Background work of earlier tests may still post here too: waits for the request that matches. */
    private fun awaitRequest(path: String, matches: (DeviceSignalServer.Received) -> Boolean) =
        generateSequence { server.awaitRequest(path) }.firstOrNull(matches)

    /**
     * Polls every 100 ms and fails after 60 s. Unlike Result.await it does not pump the main
     * looper, so the condition must come true off Main.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(100)
        }
    }
}
