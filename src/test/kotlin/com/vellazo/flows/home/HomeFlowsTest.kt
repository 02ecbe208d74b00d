/*
 * Robolectric Compose tests that open each home-area flow the way a host app would, then check
 * both the rendered text and the records left in `host.backend.store`. Each test gets a fresh
 * `SdkHost` in `start` and releases it in `stop`. The usual path is to seed the store, initialize
 * the client with the reward sheet off, sign in off the main thread, open the flow and wait for
 * its texts, then drive it with `click`. Each test ends by asserting against the store or the
 * screen. The compose clock is paused, so helpers advance it by hand after each action.
 */
package com.vellazo.flows.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.SavedStateHandle
import com.vellazo.home_landing.view_models.SettingsUiState
import com.vellazo.home_landing.view_models.SettingsViewModel
import com.vellazo.sdk.ui.LucraUi
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.testing.SdkHost
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The home, feed, profile, support and notification flows, each opened as a host opens it
 * (LucraClient().GetLucraFlowComposable) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h760dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFlowsTest {
    /**
     * Hosts a bare `ComponentActivity` that `SdkHost.open` fills with the flow's content; its
     * `mainClock` is advanced manually by `click`.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Created anew before each test, so no stored rows or client state carry over from one test to
     * the next.
     */
    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
    }

    @After
    fun stop() = host.stop()

    /** A host that keeps the earned-rewards sheet off, so each flow's own start screen shows. */
    private fun initialize(): LucraClient = LucraClient.initialize(
        host.app, SdkHost.API_KEY, LucraUi(host.listener),
        environment = LucraClient.Companion.Environment.SANDBOX, allowRewardSheetToDisplay = false,
    )

    /**
     * Runs the wait and the sign-in on an IO thread while the main looper keeps turning, so
     * main-thread work the client posts can proceed; the wait comes first so the sign-in runs
     * against an initialized client.
     */
    private fun signIn(): SDKUser {
        val client = initialize()
        return host.onIoWithMainLooper { host.awaitInitialized(client); host.signIn(client) }
    }

    private fun open(flow: LucraFlow, name: String, vararg expected: String) = SdkHost.open(compose, flow, name, *expected)

    private fun waitFor(vararg expected: String) = SdkHost.waitFor(compose, *expected)

    /**
     * Targets the last match in the unmerged tree, so when a text appears more than once the later
     * node in tree order is the one clicked.
     */
    private fun click(text: String) {
        try {
            compose.onAllNodesWithText(text, useUnmergedTree = true).onLast().performClick()
        } catch (e: AssertionError) {
            // Rethrows with the whole semantics tree attached, so a failure shows which screen was
            // actually on display.
            throw AssertionError("cannot click $text: ${e.message}\n" + SdkHost.tree(compose))
        }
        // Gives the work the click starts 300 ms on the paused test clock before the next step
        // runs.
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun publicFeedListsTheStandInsContestSignedOut() {
        // Opened while the client initializes, as a host's first screen does; nobody signed in.
        initialize()
        // The contest the backend's public feed holds: another user's matchup.
        host.writeOtherUsersMatchupInFeed()
        open(LucraFlow.PublicFeed, "PublicFeed", "Public Matchup Feed", "Search Public Feed", "COMING UP", "sam_darts")
        // The tree dump is the failure message, so a wrongly empty feed prints what the screen
        // held.
        assertTrue(SdkHost.tree(compose), !SdkHost.shows(compose, "There are no matchups"))
    }

    @Test
    fun homePageShowsTheBackendsFeaturedGame() {
        signIn()
        // The home page Forge holds (home-screen filters are on, so a signed-in home reads Forge's
        // /user/home): a game in the "Darts Nights" group.
        host.backend.store.write("api/user/home", mapOf("groups" to listOf(mapOf(
            "groupId" to "darts-nights", "title" to "Darts Nights", "description" to "Throw tonight",
            "items" to listOf(mapOf("type" to "DEFAULT", "gameId" to "darts-501", "game" to mapOf("gameId" to "darts-501", "name" to "Darts 501"))),
        ))))
        // Waits until both the group title and the game name from the seeded home record are
        // shown.
        open(LucraFlow.HomePage("location-1"), "HomePage", "Darts Nights", "Darts 501")
        assertTrue(SdkHost.tree(compose), !SdkHost.shows(compose, "Your next win is just around the corner"))
    }

    @Test
    fun profileRefusesATooShortUsernameAndStoresAValidOne() {
        val user = signIn()
        val shown = user.username!!
        open(LucraFlow.Profile, "Profile", shown)

        click(shown)
        waitFor("Change your username")
        // Looked up once and reused, so the same field takes the refused name and then its
        // replacement.
        val field = compose.onAllNodes(hasSetTextAction() and isEnabled()).onLast()
        field.performTextInput("ab")
        click("SAVE")
        // The screen's own length rule refuses the name before any call.
        waitFor("longer than 3 characters")
        // No username is stored under the user's id, so the refusal happened before any backend
        // write.
        assertNull(host.backend.store.get(user.userId!!)?.get("username"))

        field.performTextReplacement("ocean_fox")
        click("SAVE")
        // Polls the store rather than the screen, because the field already shows the typed text
        // before any save.
        SdkHost.waitUntil(compose, "the new username to reach the backend") { host.backend.store.get(user.userId!!)?.get("username") == "ocean_fox" }
        waitFor("ocean_fox")
    }

    @Test
    fun profileUploadsAPickedImageAndSavesItsUrl() {
        val user = signIn()
        open(LucraFlow.Profile, "Profile", user.username!!)
        // A small JPEG that a gallery app serves at a content URI, as GetContent's answer.
        val jpeg = ByteArrayOutputStream().also {
            // A 64×48 blue bitmap compressed at quality 90 yields real JPEG bytes for the upload
            // check at the end.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        val picked = Uri.parse("content://com.example.gallery/images/1")
        // Reads of the picked URI through the app's content resolver return these bytes.
        shadowOf(host.app.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(jpeg) }
        click("Edit")
        val activity = shadowOf(compose.activity)
        // The Edit click launched an activity for result; the shadow records it instead of
        // starting it, and `receiveResult` returns the picked URI as a gallery would.
        val asked = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        activity.receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitFor("DONE")
        click("DONE")
        // The JPEG goes to the URL the backend hands out, and that URL is saved on the user.
        SdkHost.waitUntil(compose, "the avatar url to reach the backend") { host.backend.store.get(user.userId!!)?.get("avatar_url") != null }
        val saved = host.backend.store.get(user.userId!!)!!["avatar_url"].toString()
        val uploaded = host.backend.uploads[saved]
        // Bytes `FF D8` are the JPEG start-of-image marker, so the file uploaded under the saved
        // URL is the compressed image.
        assertTrue("nothing uploaded at $saved: ${host.backend.uploads.keys}", uploaded != null && uploaded[0] == 0xFF.toByte() && uploaded[1] == 0xD8.toByte())
    }

    @Test
    fun customerSupportCreatesATicket() {
        signIn()
        open(LucraFlow.CustomerSupport, "CustomerSupport", "Submit a Request", "Choose a Category")
        click("Choose a Category")
        waitFor("Select Category")
        click("Game Outcome")
        // Of the enabled text fields, the first takes the subject and the last the description.
        val fields = compose.onAllNodes(hasSetTextAction() and isEnabled())
        fields.onFirst().performTextInput("Score not counted")
        fields.onLast().performTextInput("My darts win last night shows as a loss.")
        // Scrolled into view first, because `click` goes through `performClick`, which taps the
        // node with touch input.
        compose.onAllNodesWithText("SUBMIT", useUnmergedTree = true).onLast().performScrollTo()
        click("SUBMIT")
        waitFor("Request Submitted")
        // `single()` also fails if the subject was stored twice, so a double submission is caught.
        val ticket = host.backend.store.find(mapOf("subject" to "Score not counted")).single()
        assertEquals("My darts win last night shows as a loss.", ticket["description"])
        // The picked "Game Outcome" category reaches the backend as the tag
        // `category:GameOutcome`.
        assertTrue("${ticket["tags"]}", ticket["tags"].toString().contains("category:GameOutcome"))
    }

    @Test
    fun notificationsListTheUnreadOneAndClearAll() {
        val user = signIn()
        // The unread notification the backend holds for the user.
        host.backend.store.write(SdkHost.rowAt("PreloadGetNotifications", "notification_feed[0]"), mapOf(
            "title" to "Sam challenged you", "description" to "Darts 501 for \$5",
        ))
        open(LucraFlow.Notifications, "Notifications", "Sam challenged you", "Darts 501")
        // The clear is detected by any new row for the user appearing in the store, whatever that
        // row holds.
        val before = host.backend.store.find(mapOf("user_id" to user.userId)).size
        click("CLEAR")
        SdkHost.waitUntil(compose, "the clear to reach the backend") { host.backend.store.find(mapOf("user_id" to user.userId)).size > before }
        // Waits for the screen to settle after the clear, then checks that the notification's
        // title is gone.
        waitFor("Notifications")
        assertTrue(SdkHost.tree(compose), !SdkHost.shows(compose, "Sam challenged you"))
    }

    @Test
    fun settingsLogOutThatFailsEndsTheLoadingOverlay() {
        signIn()
        val graph = LucraClient().getSdkGraph()
        // The view model is built directly from the SDK graph's managers instead of through a
        // flow, so its `uiState` can be read after the sign-out.
        val model = SettingsViewModel(SavedStateHandle(), graph.authManager, graph.configurationRepository, graph.userRepository)
        // With no browser app installed the web sign-out fails: the settings show again, not "Logging out...".
        host.onIoWithMainLooper { model.launchSignOut(host.app) {}.join() }
        // After the job joins, the state is back at `Initialized` rather than left in a loading
        // state.
        assertEquals(SettingsUiState.Initialized, model.uiState.value)
    }
}
