package com.vellazo.hosting

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraComponent
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.ui.onDismissRequested
import com.vellazo.sdk.ui.LucraUi
import com.vellazo.testing.SdkHost
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.create_sports_contest_flow.navigation.CreateAllSportsMatchupDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A host app's FragmentActivity (fragments and dialog fragments need one), for the compose rule. */
class HostActivityRule : ExternalResource() {
    lateinit var activity: FragmentActivity
    override fun before() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }
}

/** LucraClient's UI hosting and components in a host activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LucraUiHostingTest {
    @get:Rule
    val compose = AndroidComposeTestRule(HostActivityRule()) { it.activity }

    private lateinit var host: SdkHost
    private val activity get() = compose.activity
    private val fm get() = activity.supportFragmentManager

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
    ).also { client -> host.onIoWithMainLooper { host.awaitInitialized(client) } }

    private fun settle() {
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun eachHostingFormShowsItsFlowAndCloseAndExitReachTheHost() {
        val client = initialize()
        // Fragment, signed out: the Login flow opens on its phone-number screen.
        fm.beginTransaction().replace(android.R.id.content, client.getLucraFragment(LucraFlow.Login), "login").commitNow()
        SdkHost.waitFor(compose, "Continue")
        SdkHost.savePng(compose, "Fragment-Login")
        fm.beginTransaction().remove(fm.findFragmentByTag("login")!!).commitNow()

        val user = host.onIoWithMainLooper { host.signIn(client) }
        // View: the withdraw screen with the balance the stand-in holds.
        activity.setContentView(client.getLucraFlowView(activity, LucraFlow.WithdrawFunds))
        SdkHost.waitFor(compose, "Withdraw Funds", "AVAILABLE FUNDS")
        SdkHost.savePng(compose, "View-WithdrawFunds")

        // Dialog fragment: full screen over the host, closed by closeFullScreenLucraFlows.
        client.getLucraDialogFragment(LucraFlow.Profile).show(fm, "profile")
        SdkHost.waitFor(compose, user.username!!)
        SdkHost.savePng((fm.findFragmentByTag("profile") as DialogFragment).requireDialog().window!!, "Dialog-Profile")
        client.closeFullScreenLucraFlows(fm)
        SdkHost.pumpUntil { fm.findFragmentByTag("profile") == null }

        // Composable, in the host's own Compose content.
        activity.setContent { client.GetLucraFlowComposable(LucraFlow.Wallet) }
        SdkHost.waitFor(compose, "Wallet", "Balance")
        SdkHost.savePng(compose, "Composable-Wallet")
        assertTrue(host.dismissed.isEmpty())
        // Back on the flow's first screen leaves it: the exit reaches the host's listener.
        compose.onAllNodesWithContentDescription("Go back", useUnmergedTree = true).onLast().performClick()
        settle()
        assertEquals(listOf<LucraFlow>(LucraFlow.Wallet), host.dismissed)

        // A flow with its own dismiss handler exits through it instead of the listener.
        var handled = false
        client.onLucraExit(LucraFlow.MatchupDetails("m-1").onDismissRequested { handled = true })
        assertTrue(handled)
        assertEquals(1, host.dismissed.size)
    }

    @Test
    fun eachComponentShowsAndItsLaunchFlowOpensAFlow() {
        val client = initialize()
        val user = host.onIoWithMainLooper { host.signIn(client) }
        // What the backend holds: another user's matchup, first in the public feed, and a
        // recommended player pair.
        val matchupId = host.writeOtherUsersMatchupInFeed()
        host.backend.store.write(SdkHost.rowAt("PreloadRecommendedMatchups", "recommended_matchups[0]"), mapOf(
            "owner_player" to mapOf("id" to "player-curry", "last_name" to "Curry"),
            "opponent_player" to mapOf("id" to "player-james", "last_name" to "James"),
            "owner_metric" to mapOf("id" to "metric-points"),
        ))
        val launched = mutableListOf<LucraFlow>()
        val details = LucraFlow.Dynamic(ContestDetailsDestination, ContestDetailsDestination.createRoute(matchupId))
        // Each component: what it shows, what is tapped and the flow that tap asks the host for.
        val components = listOf(
            Triple(LucraComponent.RecommendedMatchups { launched += it }, arrayOf("Curry", "VS", "James", "CREATE"),
                LucraFlow.Dynamic(CreateAllSportsMatchupDestination, CreateAllSportsMatchupDestination.createMainSportsPlayerVPlayerRoute("player-curry", "player-james", "metric-points"))),
            Triple(LucraComponent.MiniPublicFeed(emptyList()) { launched += it }, arrayOf("COMING UP", "sam_darts"), details),
            Triple(LucraComponent.ContestCard(matchupId) { launched += it }, arrayOf("sam_darts"), details),
            Triple(LucraComponent.FloatingActionButton { launched += it }, arrayOf("+"), null),
            // Real-money actions are on: the pill shows the user's funds.
            Triple(LucraComponent.ProfilePill { launched += it }, arrayOf("\$1.00"), LucraFlow.Profile),
        )
        for ((component, expected, flow) in components) {
            val name = component::class.simpleName!!
            val view = client.getLucraComponent(activity, component) as ComposeView
            activity.setContentView(view)
            SdkHost.waitFor(compose, *expected)
            assertTrue(name, view.isAttachedToWindow && view.hasComposition)
            SdkHost.savePng(compose, "Component-$name")
            if (flow == null) continue
            compose.onAllNodesWithText(expected.last(), substring = true, useUnmergedTree = true).onLast().performClick()
            settle()
            assertEquals(name, listOf(flow), launched)
            launched.clear()
        }
        // The host opens what the profile pill asked for, here as a full-screen dialog.
        client.getLucraDialogFragment(LucraFlow.Profile).show(fm, "launched")
        SdkHost.waitFor(compose, user.username!!)
        SdkHost.savePng((fm.findFragmentByTag("launched") as DialogFragment).requireDialog().window!!, "Launched-Profile")
    }

    @Test
    fun contestCardShowsTheMatchupItNames() {
        val client = initialize()
        host.onIoWithMainLooper { host.signIn(client) }
        // The feed's first matchup is sam_darts's; the card names lee_bowls's, which the feed doesn't list.
        host.writeOtherUsersMatchupInFeed()
        val lee = mapOf("id" to "6b4d1f5a-0000-4000-8000-00000000006b", "username" to "lee_bowls")
        val matchupId = "2e7c9a41-3b5d-4f60-8a1e-7c9d0b2f4a63"
        host.backend.store.write(matchupId, mapOf(
            "type" to "PROFESSIONAL_SPORTS_PLAYER_STAT", "creator" to lee,
            "participant_groups" to listOf(
                mapOf("recreational_game_details" to null, "participants" to listOf(mapOf("user" to lee))),
                mapOf("recreational_game_details" to null, "participants" to emptyList<Any>()),
            ),
        ))
        activity.setContentView(client.getLucraComponent(activity, LucraComponent.ContestCard(matchupId) {}))
        SdkHost.waitFor(compose, "lee_bowls")
        assertFalse(SdkHost.tree(compose), SdkHost.shows(compose, "sam_darts"))
    }

    @Test
    fun hostingRefusesBeforeInitializeAndFlowsItCannotHost() {
        // Before initialize there is no client to host a component.
        assertThrows(IllegalStateException::class.java) { LucraClient().getLucraComponent(activity, LucraComponent.ProfilePill {}) }

        val client = initialize()
        // Claim sheets exist only as dialogs.
        assertThrows(IllegalArgumentException::class.java) { client.getLucraFragment(LucraFlow.ClaimRewards(emptyList())) }
        assertThrows(IllegalArgumentException::class.java) { client.getLucraFlowView(activity, LucraFlow.ClaimAchievementRewards(emptyList())) }
        // Games flows need the host's deeplink transformer.
        val games = assertThrows(Exception::class.java) { client.getLucraDialogFragment(LucraFlow.CreateGamesMatchup()) }
        assertEquals("Deeplink handler must be set to launch a Games You Play flow.", games.message)
        assertFalse(fm.fragments.any { it is DialogFragment })
    }
}
