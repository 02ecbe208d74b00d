package com.vellazo.flows.home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.vellazo.sdk.ui.LucraUi
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.testing.SdkHost
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The home, feed, profile, support and notification flows, each opened as a host opens it
 * (LucraClient().GetLucraFlowComposable) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h760dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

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

    private fun signIn(): SDKUser {
        val client = initialize()
        return host.onIoWithMainLooper { host.awaitInitialized(client); host.signIn(client) }
    }

    /**
     * The id the stand-in gives the object it answers at [path] of [operation] when no stored row
     * matches (a UUID made from the path): a row written under it is what the backend holds there.
     */
    private fun rowAt(operation: String, path: String) = UUID.nameUUIDFromBytes("root/$operation/$path".toByteArray()).toString()

    /** Opens [flow] as a host does, waits for [expected] and saves the start screen's PNG. */
    private fun open(flow: LucraFlow, name: String, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        try {
            waitFor(*expected)
        } finally {
            png(name)
        }
    }

    /** Every window's semantics tree (dialogs and sheets are windows of their own). */
    private fun dump(): String = runCatching {
        compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)
    }.getOrElse { "no tree: $it" }

    private fun waitFor(vararg expected: String) = try {
        SdkHost.waitFor(compose, *expected)
    } catch (e: IllegalStateException) {
        throw AssertionError("${expected.toList()} did not show:\n" + dump())
    }

    private fun png(name: String) = SdkHost.savePng(compose.activity.window, name)

    private fun click(text: String) {
        try {
            compose.onAllNodesWithText(text, useUnmergedTree = true).onLast().performClick()
        } catch (e: AssertionError) {
            throw AssertionError("cannot click $text: ${e.message}\n" + dump())
        }
        compose.mainClock.advanceTimeBy(300)
        SdkHost.pumpUntil { true }
    }

    private fun awaitBackend(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "backend never saw $what:\n" + dump() }
            compose.mainClock.advanceTimeBy(100)
            SdkHost.pumpUntil { true }
            Thread.sleep(20)
        }
    }

    @Test
    fun publicFeedOpensSignedOut() {
        // Opened while the client initializes, as a host's first screen does; nobody signed in.
        initialize()
        // Signed out, the feed's contest query reaches the stand-in and settles: the feed is
        // shown (its list stays empty, see the report: HomeViewModel.queryContests).
        open(LucraFlow.PublicFeed, "PublicFeed", "Public Matchup Feed", "Search Public Feed", "There are no matchups")
    }

    @Test
    fun homePageOpensOnTheStandInsEmptyFeaturedPage() {
        signIn()
        // The stand-in answers Forge's raw-JSON home endpoint with an empty page: the no-games card.
        open(LucraFlow.HomePage("location-1"), "HomePage", "Your next win is just around the corner", "Refresh")
    }

    @Test
    fun profileShowsTheUsernameAndRefusesATooShortOne() {
        val user = signIn()
        val shown = user.username!!
        open(LucraFlow.Profile, "Profile", shown)

        click(shown)
        waitFor("Change your username")
        compose.onAllNodes(hasSetTextAction() and isEnabled()).onLast().performTextInput("ab")
        click("SAVE")
        // The screen's own length rule refuses the name before any call.
        waitFor("longer than 3 characters")
        assertNull(host.backend.store.get(user.userId!!)?.get("username"))

        // Saving a valid name through the sheet: see kotlin-pending/com/vellazo/flows/home.
    }

    @Test
    fun customerSupportCreatesATicket() {
        signIn()
        open(LucraFlow.CustomerSupport, "CustomerSupport", "Submit a Request", "Choose a Category")
        click("Choose a Category")
        waitFor("Select Category")
        click("Game Outcome")
        val fields = compose.onAllNodes(hasSetTextAction() and isEnabled())
        fields.onFirst().performTextInput("Score not counted")
        fields.onLast().performTextInput("My darts win last night shows as a loss.")
        compose.onAllNodesWithText("SUBMIT", useUnmergedTree = true).onLast().performScrollTo()
        click("SUBMIT")
        waitFor("Request Submitted")
        val ticket = host.backend.store.find(mapOf("subject" to "Score not counted")).single()
        assertEquals("My darts win last night shows as a loss.", ticket["description"])
        assertTrue("${ticket["tags"]}", ticket["tags"].toString().contains("category:GameOutcome"))
    }

    @Test
    fun notificationsListTheUnreadOneAndClearAll() {
        val user = signIn()
        // The unread notification the backend holds for the user.
        host.backend.store.write(rowAt("PreloadGetNotifications", "notification_feed[0]"), mapOf(
            "title" to "Sam challenged you", "description" to "Darts 501 for \$5",
        ))
        open(LucraFlow.Notifications, "Notifications", "Sam challenged you", "Darts 501")
        val before = host.backend.store.find(mapOf("user_id" to user.userId)).size
        click("CLEAR")
        awaitBackend("the clear") { host.backend.store.find(mapOf("user_id" to user.userId)).size > before }
        waitFor("Notifications")
        assertTrue(dump(), !SdkHost.shows(compose, "Sam challenged you"))
    }
}
