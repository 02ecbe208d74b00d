package com.garvolor

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.garvolor.plugins.LucraKYCPlugin
import com.getcapacitor.Bridge
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.ui.feature.profile.navigation.SdkProfileDestination
import com.vellazo.testing.SdkHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Idles the main looper (where the plug-in and the SDK answer) until [done] or 30 s pass. */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return done()
}

/** Calls [method] of the LucraKYCPlugin as the web side does; waits for its answer unless [pending]. */
fun Bridge.web(method: String, vararg args: Pair<String, Any?>, pending: Boolean = false): PluginCall {
    val call = PluginCall(method, JSObject().apply { args.forEach { (k, v) -> put(k, v) } })
    callPluginMethod("LucraKYCPlugin", method, call)
    if (pending) shadowOf(Looper.getMainLooper()).idle() else assertTrue("$method did not answer", idleUntil { call.isSettled })
    return call
}

@RunWith(RobolectricTestRunner::class)
class LucraKYCPluginTest {
    private lateinit var host: SdkHost
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        host = SdkHost()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = host.stop()

    private val bridge get() = activity.bridge
    private fun dialog(flow: LucraFlow) = activity.supportFragmentManager.findFragmentByTag(flow.toString()) as DialogFragment?

    @Test
    fun initWithTheAppConfigThenUserCalls() {
        assertTrue(bridge.web("initLucraClient").resolvedData!!.getBoolean("success"))
        // The api key from assets/capacitor.config.json reached the backend: it made the tenant.
        assertTrue(idleUntil { host.backend.tenantIdsFor("sample-partner-api-key").isNotEmpty() })

        val configured = bridge.web("configureUser", "username" to "player_one", "email" to "p1@example.com",
            "metadata" to JSObject().put("external_id", "host-42"))
        assertEquals("User configuration queued until Lucra login", configured.resolvedData!!.getString("message"))
        // No one signed in yet: the user is null.
        assertTrue(bridge.web("getLucraUser").resolvedData!!.isNull("user"))
        assertTrue(bridge.web("logoutLucraClient").resolvedData!!.getBoolean("success"))
    }

    @Test
    fun flowsShowTheirDialogAndAnswerWhenTheyClose() {
        val auth = bridge.web("presentAuthFlow", pending = true)
        assertTrue(dialog(LucraFlow.Login)!!.showsDialog)
        assertFalse(auth.isSettled)
        // The flow's own exit (as its close button does) settles the call and closes the dialog.
        LucraClient().onLucraExit(LucraFlow.Login)
        assertTrue(idleUntil { auth.isSettled && dialog(LucraFlow.Login) == null })
        assertEquals("Onboarding auth flow completed", auth.resolvedData!!.getString("message"))

        val profile = bridge.web("presentProfileFlow", pending = true)
        assertEquals(1, bridge.web("dismissActiveFlows").resolvedData!!.getInt("dismissed"))
        assertTrue(idleUntil { dialog(LucraFlow.Profile) == null })
        // Dismissing the flows from the host also settles the call that opened them.
        assertTrue("presentProfileFlow did not answer", idleUntil { profile.isSettled })
        assertEquals("Flow dismissed", profile.resolvedData!!.getString("message"))
    }

    @Test
    fun guestModeTurnsAFlowLaunchIntoAGuestAuthEvent() {
        bridge.web("setGuestMode", "isGuest" to true)
        val feed = bridge.web("presentPublicFeedFlow", pending = true)
        assertTrue(dialog(LucraFlow.PublicFeed) != null)

        // Inside the flow the user opens a profile: in guest mode the host takes it over.
        assertTrue(LucraClient().onInterceptDestination(SdkProfileDestination, null))
        val plugin = bridge.getPlugin("LucraKYCPlugin")!!.instance as LucraKYCPlugin
        assertTrue(idleUntil { feed.isSettled })
        assertEquals(listOf("guestAuthRequired"), plugin.notifiedEvents.map { it.eventName })
        assertEquals("Guest auth required - flow dismissed", feed.resolvedData!!.getString("message"))
        assertTrue(idleUntil { dialog(LucraFlow.PublicFeed) == null })
    }

    @Test
    fun missingArgumentOrConfigIsRejected() {
        val noMatchup = bridge.web("presentTournamentDetailsFlow")
        assertEquals("LUCRA_INVALID_ARGUMENTS", noMatchup.rejectData!!.getJSObject("error")!!.getString("code"))
        assertEquals("matchupId is required", noMatchup.rejectData!!.getJSObject("error")!!.getString("details"))
        // The reject's own code and message agree with the error payload.
        assertEquals("LUCRA_INVALID_ARGUMENTS", noMatchup.rejectCode)
        assertEquals("Invalid or missing arguments provided to Lucra plugin method.", noMatchup.rejectMessage)

        // An app without the plug-in's api key in its Capacitor config cannot start the client.
        val unconfigured = hostBridge(LucraKYCPlugin::class.java).web("initLucraClient")
        assertEquals("LUCRA_CLIENT_INIT_FAILED", unconfigured.rejectData!!.getJSObject("error")!!.getString("code"))
        assertEquals("LucraKYCPlugin apiKey is missing from Capacitor config",
            unconfigured.rejectData!!.getJSObject("error")!!.getString("details"))
    }
}
