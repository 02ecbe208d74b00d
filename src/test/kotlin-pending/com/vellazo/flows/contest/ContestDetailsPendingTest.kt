// PENDING (issue 10), failing in the run of 07:24-07:29 (/tmp/mvn-contest):
// - GamesMatchupDetails, MatchupDetails, IRLContestDetails on a game the stand-in holds: the screens
//   never showed the game ("Darts 501" did not show within 30 s; the semantics dump came back empty),
//   not yet diagnosed: the seeded matchup record may not reach MatchupByIdQuery/IRLContestByIdSubscription
//   in the shape their fragments read.
// - Join: JoinRecreationalGameViewModel.handleTeamSelection got an empty participant_groups list
//   (IndexOutOfBoundsException at JoinRecreationalGameViewModel.kt:263 "participantGroups[0]"):
//   the MatchupByIdTrigger subscription's participant_groups (no args) is answered from the stand-in
//   differently from the seeded list. Its Accept goes through VelveTec's device location, which fails
//   under Robolectric (no Play services), see ContestCreationPendingTest.
package com.vellazo.flows.contest

import android.app.Application
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.JoinRecreationalGameDestination
import com.vellazo.irl_contest_details.navigation.IRLContestDetailsDestination
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.testing.SdkHost
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Contest and game flows (issue 10) opened as a host does, through LucraClient's own UI hosting,
 * against the backend stand-in. Records the stand-in holds stand for what the real backend keeps
 * (a game's catalogue entry, a created game's participants).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContestDetailsPendingTest {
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

    /**
     * A team game the backend holds (created on another device: creating through the SDK needs a
     * device location, which Robolectric's missing Play services can't give), open, with
     * [creatorId] alone in the first team.
     */
    private fun backendHoldsGame(creatorId: String, creatorName: String = "dart_queen"): String {
        val id = "7d1f3c0e-5b2a-4c11-9e8f-0a6b2c3d4e5f"
        host.backend.store.write(id, mapOf(
            "type" to "RECREATIONAL_GAME", "subtype" to "GROUP_VS_GROUP", "status" to "OPEN", "creator_id" to creatorId,
            "creator" to mapOf("id" to creatorId, "username" to creatorName),
            "participant_groups" to listOf(
                mapOf("id" to "$id-team-1", "name" to "Team 1", "participants" to listOf(mapOf("user" to mapOf("id" to creatorId, "username" to creatorName)))),
                mapOf("id" to "$id-team-2", "name" to "Team 2", "participants" to emptyList<Any>()),
            ),
            "recreational_game_extension" to mapOf("game_id" to "darts-501", "game" to mapOf("game_id" to "darts-501", "name" to "Darts 501")),
        ))
        return id
    }

    private fun open(flow: LucraFlow, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        SdkHost.waitFor(compose, *expected, timeoutMs = 30_000)
    }

    /** PNG of the screen (the compose root as drawn; a software canvas can't draw render nodes). */
    private fun png(name: String) {
        val dir = File(System.getProperty("shots.dir") ?: "target/screens").apply { mkdirs() }
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var copied = false
        PixelCopy.request(compose.activity.window, bitmap, { copied = true }, Handler(Looper.getMainLooper()))
        SdkHost.pumpUntil(10_000) { copied }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, ignoreCase = true, useUnmergedTree = true).onFirst().performClick()
        compose.mainClock.advanceTimeBy(300)
    }
    @Test
    fun gamesMatchupDetailsShowsTheCreatedGame() {
        val creator = signInWithProfile("(646) 734-2203", "Dora")
        val id = backendHoldsGame(creator.userId!!, "dora")
        open(LucraFlow.GamesMatchupDetails(id), "Darts 501")
        png("GamesMatchupDetails")
    }

    @Test
    fun matchupDetailsOpensTheCreatedGame() {
        val creator = signInWithProfile("(646) 734-2204", "Max")
        val id = backendHoldsGame(creator.userId!!, "max")
        open(LucraFlow.MatchupDetails(id), "Darts 501")
        png("MatchupDetails")
    }

    @Test
    fun irlContestDetailsShowsTheCreatedGame() {
        val creator = signInWithProfile("(646) 734-2205", "Ivy")
        val id = backendHoldsGame(creator.userId!!, "ivy")
        open(LucraFlow.Dynamic(IRLContestDetailsDestination, IRLContestDetailsDestination.createRoute(id)), "Darts 501")
        png("IRLContestDetails")
    }

    @Test
    fun joinRecreationalGameJoinsAGameAnotherPlayerCreated() {
        val id = backendHoldsGame("5a0c7e2d-1f3b-4d6a-8c9e-2b4f6d8a0c1e")
        signInWithProfile("(646) 734-2207", "Jon")
        open(LucraFlow.Dynamic(JoinRecreationalGameDestination, JoinRecreationalGameDestination.createRoute(id)), "Darts 501", "Accept Invite")
        png("JoinRecreationalGame")
        click("Accept Invite")
        val accepted = { host.backend.store.find(mapOf("matchup_id" to id)).isNotEmpty() }
        SdkHost.pumpUntil(20_000) { accepted() || ShadowToast.getTextOfLatestToast() != null }
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", accepted())
    }
}
