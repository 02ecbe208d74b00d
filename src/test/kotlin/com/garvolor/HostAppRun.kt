package com.garvolor

import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.startup.InitializationProvider
import com.getcapacitor.PluginCall
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.standin.UploadApiStandIn
import com.vellazo.testing.SdkHost
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The README's start: runs the host app as its users do, under Robolectric, against the backend
 * stand-in. The Application from the manifest, the launcher activity, then the LucraKYCPlugin,
 * FileChunk and NativeUpload methods called as the web side calls them; each flow's screen is
 * saved as a PNG under shots.dir (target/screens) and what each call answered is printed, and at
 * the end what the device-signal stand-in received.
 * Not a test (its name does not end in Test): run it with
 * `mvn -B test -Dtest=HostAppRun -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HostAppRun {
    private lateinit var host: SdkHost
    private val shots = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }

    @Before
    fun start() {
        host = SdkHost()
        // Frames only when the looper's clock moves (settle): an endless animation (the empty home
        // page's) would otherwise keep an idle of the looper from ever returning.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() = host.stop()

    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("host app: ${activity.application.javaClass.name}, ${activity.javaClass.name} with plug-ins ${activity.bridge.pluginIds}")
        val bridge = activity.bridge
        // What each call answered; a call whose plug-in code throws is printed with the cause.
        fun show(call: () -> PluginCall) = try {
            val c = call()
            println("${c.methodName} -> " + if (!c.isSettled) "pending" else c.resolvedData?.toString() ?: "rejected ${c.rejectData}")
        } catch (e: Exception) {
            println("call threw: ${(e.cause ?: e).let { "${it.javaClass.simpleName}: ${it.message}" }}")
        }

        show { bridge.web("initLucraClient") }
        settle(2_000)
        show { bridge.web("presentAuthFlow", pending = true).also { flow(activity, it, LucraFlow.Login, "login") } }
        show { bridge.web("configureUser", "username" to "player_one", "firstName" to "Pat", "lastName" to "Player",
            "email" to "pat@example.com", "dateOfBirth" to "1990-05-17") }
        show { bridge.web("presentProfileFlow", pending = true).also { flow(activity, it, LucraFlow.Profile, "profile") } }
        show { bridge.web("presentWalletFlow", pending = true).also { flow(activity, it, LucraFlow.Wallet, "wallet") } }
        show { bridge.web("presentWithdrawFundsFlow", pending = true).also { flow(activity, it, LucraFlow.WithdrawFunds, "withdraw-funds") } }
        show { bridge.web("presentVerifyIdentity", pending = true).also { flow(activity, it, LucraFlow.VerifyIdentity, "verify-identity") } }
        show { bridge.web("presentPublicFeedFlow", pending = true).also { flow(activity, it, LucraFlow.PublicFeed, "public-feed") } }
        show { bridge.web("presentCreateGamesMatchupFlow", "gameTypeId" to "darts", pending = true)
            .also { flow(activity, it, LucraFlow.CreateGamesMatchup("darts"), "create-games-matchup") } }
        show { bridge.web("presentHomePageFlow", "locationId" to "main-street", pending = true)
            .also { flow(activity, it, LucraFlow.HomePage("main-street"), "home-page") } }
        val matchupId = "5f8e2c1a-0b7d-4c3e-9f21-6a4d8b0c7e53"
        show { bridge.web("presentTournamentDetailsFlow", "matchupId" to matchupId, pending = true)
            .also { flow(activity, it, LucraFlow.MatchupDetails(matchupId), "tournament-details") } }
        show { bridge.web("getLucraUser") }
        show { bridge.web("setGuestMode", "isGuest" to true) }
        bridge.web("presentPublicFeedFlow", pending = true)
        show { bridge.web("dismissActiveFlows") }
        show { bridge.web("logoutLucraClient") }

        // The upload plug-ins as the web side calls them: a clip the app wrote is read, checksummed and
        // snapshotted, the snapshot goes up in the background to the upload API (its stand-in, which takes
        // the token the web side passes), and its status is asked until the upload ends.
        // The manifest's start-up provider (it initializes WorkManager) is one Robolectric doesn't create.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val token = "web-session-token"
        val uploadApi = UploadApiStandIn(token).start()
        val clip = File(activity.filesDir, "clip.mp4").apply { writeBytes(ByteArray(3_000_000) { (it % 251).toByte() }) }
        show { bridge.call("FileChunk", "stat", "path" to clip.path) }
        show { bridge.call("FileChunk", "readSlice", "path" to clip.path, "offset" to 1_000, "length" to 12) }
        val sum = bridge.call("FileChunk", "checksum", "path" to clip.path).also { show { it } }
        val snapshot = bridge.call("FileChunk", "createSnapshot", "path" to clip.path).also { show { it } }
        show { bridge.call("NativeUpload", "startBackgroundUpload", "claimId" to "claim-1", "userId" to "player_one",
            "checksum" to sum.resolvedData?.getString("checksum"), "filePath" to snapshot.resolvedData?.getString("path"),
            "apiBaseUrl" to uploadApi.baseUrl, "authToken" to token) }
        lateinit var status: PluginCall
        idleUntil {
            reportValidatedNetwork(activity)
            status = bridge.call("NativeUpload", "queryUploadStatus", "claimId" to "claim-1")
            status.resolvedData!!.getString("phase") in listOf("completed", "failed")
        }
        show { status }
        uploadApi.shutdown()
        println("screens saved in ${shots.absolutePath}")
        println("device-signal stand-in received: ${host.deviceSignals.received.groupingBy { "${it.method} ${it.path}" }.eachCount()}")
    }

    /** Lets the screen load from the backend, saves it, then closes the flow as its exit does. */
    private fun flow(activity: MainActivity, call: PluginCall, flow: LucraFlow, name: String) {
        settle(3_000)
        val dialog = activity.supportFragmentManager.findFragmentByTag(flow.toString()) as DialogFragment?
        save(dialog?.dialog?.window ?: activity.window, name)
        LucraClient().onLucraExit(flow)
        idleUntil { call.isSettled }
        settle(200)
    }

    private fun settle(ms: Long) {
        val until = System.currentTimeMillis() + ms
        SdkHost.pumpUntil(ms + 10_000) { System.currentTimeMillis() >= until }
    }

    /** A PNG of [window] (SdkHost.savePng); a run goes on when a screen can't be saved. */
    private fun save(window: Window, name: String) {
        runCatching { SdkHost.savePng(window, "host-$name") }
            .onSuccess { println("$name: screen saved to ${it.name}") }
            .onFailure { println("$name: screen not saved ($it)") }
    }
}
