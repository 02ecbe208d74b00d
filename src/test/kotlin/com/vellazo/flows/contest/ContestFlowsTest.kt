package com.vellazo.flows.contest

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.JoinRecreationalGameDestination
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.testing.SdkHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * Contest and game flows (issue 10) opened as a host does, through LucraClient's own UI hosting,
 * against the backend stand-in. Records the stand-in holds stand for what the real backend keeps
 * (a game's catalogue entry, a created game's participants).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContestFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost
    private lateinit var client: LucraClient

    @Before
    fun start() {
        host = SdkHost()
        client = host.initialize()
    }

    @After
    fun stop() = host.stop()

    /** Signs in by phone and completes the profile (email, date of birth) games require. */
    private fun signInWithProfile(phone: String, name: String): SDKUser = host.onIoWithMainLooper {
        host.awaitInitialized(client)
        val user = host.signIn(client, phone)
        host.backend.store.write(user.userId!!, mapOf("has_dob" to true))
        host.result<SDKUserResult>(settled = { it != SDKUserResult.Loading }) {
            client.configure(user.copy(email = "$name@example.com", firstName = name, lastName = "Player", zip = "10001"), it)
        }
        withTimeout(20_000) { client.observeSDKUserFlow().first { (it as? SDKUserResult.Success)?.sdkUser?.email != null } }
        user
    }

    /** A game in the backend's catalogue. */
    private fun catalogueHolds(gameId: String, name: String) =
        host.backend.store.write("catalogue-$gameId", mapOf("game_id" to gameId, "name" to name, "minigame_enabled" to false))

    private fun open(flow: LucraFlow, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        SdkHost.waitFor(compose, *expected, timeoutMs = 30_000)
    }

    private fun png(name: String) = SdkHost.savePng(compose.activity.window, name)

    private fun click(text: String) {
        compose.onAllNodesWithText(text, ignoreCase = true, useUnmergedTree = true).onFirst().performClick()
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    fun createSportsMatchupShowsTheBackendsSports() {
        signInWithProfile("(646) 734-2201", "Sam")
        open(LucraFlow.CreateSportsMatchup, "CREATE A MATCHUP", "TEAM VS TEAM", "acronym")
        png("CreateSportsMatchup")
    }

    @Test
    fun createGamesMatchupByIdShowsTheGameAndChecksFunds() {
        catalogueHolds("darts-501", "Darts 501")
        signInWithProfile("(646) 734-2202", "Ada")
        open(LucraFlow.CreateGamesMatchupById("darts-501"), "Darts 501", "Next")
        png("CreateGamesMatchupById")
        // Cash buy-in against an empty wallet: the screen asks for funds instead of creating.
        click("Next")
        SdkHost.waitFor(compose, "Add Funds")
    }

    @Test
    fun createGamesMatchupOpensOnFeaturedGames() {
        client.setDeeplinkTransformer { it }
        signInWithProfile("(646) 734-2209", "Lea")
        open(LucraFlow.CreateGamesMatchup(), "Refresh")
        png("CreateGamesMatchup")
    }

    @Test
    fun joinRecreationalGameShowsTheErrorForAnUnknownGame() {
        signInWithProfile("(646) 734-2208", "Kim")
        open(LucraFlow.Dynamic(JoinRecreationalGameDestination, JoinRecreationalGameDestination.createRoute("")), "Could not load game details")
    }
}
