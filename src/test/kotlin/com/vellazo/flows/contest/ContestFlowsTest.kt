/*
 * Opens SDK screens through LucraClient inside a Compose test activity and drives them by their
 * visible text, after writing backend records up front. Each test gets a fresh SdkHost and an
 * initialised client in start, and stop tears the host down. signInWithProfile runs sign-in and
 * profile completion on IO while the main looper is pumped. Helpers write catalogue entries,
 * games, schedules and matchups into host.backend.store before a screen opens. SdkHost.open and
 * waitFor check screens by their text, and click fires the semantic click action and advances the
 * Compose clock. waitWithLooper pumps both clocks for waits that depend on main-thread work. The
 * create and join tests enable ShadowFusedLocation and assert on the refusal shown and on records
 * absent from the store.
 */
package com.vellazo.flows.contest

import android.app.Application
import android.app.KeyguardManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import com.vellazo.contest_details.navigation.ContestDetailsDestination
import com.vellazo.create_recreational_game_flow.invitee_flow.navigation.JoinRecreationalGameDestination
import com.vellazo.irl_contest_details.navigation.IRLContestDetailsDestination
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.contest.APIError
import com.vellazo.sdk.core.contest.recreational.RecreationalGameInteractions
import com.vellazo.sdk.core.reward.LucraReward
import com.vellazo.sdk.core.reward.LucraRewardProvider
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.testing.SdkHost
import com.vellazo.testing.ShadowFusedLocation
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * Contest and game flows opened as a host does, through LucraClient's own UI hosting,
 * against the backend stand-in. Records the stand-in holds stand for what the real backend keeps
 * (a game's catalogue entry, matchups created on other devices, a user's wallet). Creating or
 * joining goes through the geolocation check: with a device location (ShadowFusedLocation) it
 * ends at the VelveTec licence check, which never passes here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ContestFlowsTest {
    /**
     * The rule owns the activity; SdkHost.open, waitFor and the click helper all work through it.
     */
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost
    private lateinit var client: LucraClient

    /**
     * Runs before each test, so every test starts with a new host and client and no state carries
     * over between tests.
     */
    @Before
    fun start() {
        host = SdkHost()
        client = host.initialize()
    }

    @After
    fun stop() = host.stop()

    /** Signs in by phone and completes, by the demographic form, the profile (email, date of birth) games require. */
    private fun signInWithProfile(phone: String, name: String): SDKUser = host.onIoWithMainLooper {
        // Sign-in needs an initialised client, so this wait comes first.
        host.awaitInitialized(client)
        val user = host.signIn(client, phone)
        host.completeProfile(client, name, "$name@example.com")
        // Returns the user from sign-in; tests use its userId to own the records they write.
        user
    }

    /** A game in the backend's catalogue. */
    private fun catalogueHolds(gameId: String, name: String) =
        host.backend.store.write("catalogue-$gameId", mapOf("game_id" to gameId, "name" to name, "minigame_enabled" to false))

    /**
     * The reward's intent id "r-1" is the same id the reward provider offers in
     * createSportsMatchupPicksATeamAndAReward.
     */
    private fun player(id: String, name: String) = mapOf("user" to mapOf("id" to id, "username" to name),
        "tenant_reward" to mapOf("intent_id" to "r-1", "title" to "Free drink", "descriptor" to "One drink on the house"))

    /** An open team game of Darts 501 for a free drink, created by [creatorId], who is alone in Team 1. */
    private fun backendHoldsGame(creatorId: String, creatorName: String): String {
        // The id is fixed, so a test can hold only one such game, and the group ids are derived
        // from it as id-1 and id-2.
        val id = "7d1f3c0e-5b2a-4c11-9e8f-0a6b2c3d4e5f"
        host.backend.store.write(id, mapOf(
            "type" to "RECREATIONAL_GAME", "subtype" to "GROUP_VS_GROUP", "status" to "OPEN", "creator_id" to creatorId,
            "creator" to mapOf("id" to creatorId, "username" to creatorName),
            "participant_groups" to listOf(
                mapOf("id" to "$id-1", "name" to "Team 1", "participants" to listOf(player(creatorId, creatorName))),
                mapOf("id" to "$id-2", "name" to "Team 2", "participants" to emptyList<Any>()),
            ),
            "recreational_game_extension" to mapOf("game_id" to "darts-501", "game" to mapOf("game_id" to "darts-501", "name" to "Darts 501")),
        ))
        return id
    }

    /** A game of the day the backend recommends: Brooklyn (BKN) at home to New York (NYK). */
    private fun backendRecommendsSchedule() {
        fun team(abbr: String, name: String) = mapOf("id" to "team-$abbr", "name" to name, "full_name" to "$name FC", "abbreviation" to abbr, "abbreviation_override" to abbr)
        // The recommendation refers to the schedule by the key "schedule-1", so the schedule must
        // be stored under exactly that key.
        host.backend.store.write("schedule-1", mapOf("status" to "PENDING", "date" to "2030-06-01T19:00:00.000Z",
            "home_team" to team("BKN", "Brooklyn"), "away_team" to team("NYK", "New York")))
        host.backend.store.write("recommended-1", mapOf("limit" to 50, "schedule" to mapOf("id" to "schedule-1")))
    }

    /**
     * Like SdkHost.waitUntil, with frames held (as SdkHost.onIoWithMainLooper does) and the main
     * looper's clock moved in 20 ms steps: the geolocation check steps through the main thread.
     * (Built on SdkHost.waitUntil instead, this wait hung in Compose's idling: it keeps its own loop.)
     */
    private fun waitWithLooper(what: String, timeoutMs: Long = 45_000, done: () -> Boolean) {
        // The deadline is wall-clock time. Each pass moves the Compose clock by 100 ms and the
        // looper by 20 ms, so UI time runs well ahead of real time.
        val deadline = System.currentTimeMillis() + timeoutMs
        // The current paused state is saved so that finally can restore it whatever happens inside
        // the loop.
        val paused = ShadowChoreographer.isPaused()
        // Frames held: a loading dialog's endless animation would otherwise never let the UI idle.
        ShadowChoreographer.setPaused(true)
        try {
            while (!done()) {
                // On timeout, the semantics tree is printed in the error to show what the screen
                // held.
                if (System.currentTimeMillis() >= deadline) throw AssertionError("timed out waiting for $what:\n" + SdkHost.tree(compose))
                compose.mainClock.advanceTimeBy(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            // Once the condition holds, a further 500 ms lets the UI finish reacting to the state
            // that ended the wait.
            compose.mainClock.advanceTimeBy(500)
        } finally {
            ShadowChoreographer.setPaused(paused)
        }
    }

    /** Clicks through the node's click action, not a touch: the small test screen leaves some buttons below its edge. */
    private fun click(text: String, last: Boolean = false) {
        // Matches any clickable node whose text contains the given text in any case. When several
        // match, last picks the final one instead of the first.
        val nodes = compose.onAllNodes(hasText(text, substring = true, ignoreCase = true) and hasClickAction())
        (if (last) nodes.onLast() else nodes.onFirst()).performSemanticsAction(SemanticsActions.OnClick)
        // 300 ms of Compose time lets the click's effects reach the screen before the next step.
        compose.mainClock.advanceTimeBy(300)
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun createSportsMatchupPicksATeamAndAReward() {
        // Turns on the fused-location shadow for this app, so the flow has a device location and
        // goes on to the licence check.
        ShadowFusedLocation.enable(host.app)
        shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        backendRecommendsSchedule()
        signInWithProfile("(646) 734-2201", "Sam")
        // The provider offers one reward, with intent id "r-1"; availableRewards is what fills the
        // picker opened from the reward pill.
        client.setRewardProvider(object : LucraRewardProvider {
            override fun claimReward(reward: LucraReward) = Unit
            override suspend fun availableRewards() = listOf(LucraReward("r-1", "Free drink", "One drink on the house", "https://img.example/d.png", null, null, null))
            override fun viewRewards() = Unit
        })
        // Opening waits up to 30 s for the title and both team abbreviations to show.
        SdkHost.open(compose, LucraFlow.CreateSportsMatchup, "CreateSportsMatchup", "CREATE A MATCHUP", "BKN", "NYK", timeoutMs = 30_000)
        click("BKN")
        // The reward pill reads "No Rewards Available" until one is picked; it opens the host's rewards.
        // Spreads are on: the terms carry the matchup's spread.
        SdkHost.waitFor(compose, "SET YOUR TERMS", "You win if the Brooklyn FC win or lose by less than 1 point.", "No Rewards Available")
        // Once the matchup shows, the screen scrolls down by the share button's height, once.
        compose.mainClock.advanceTimeBy(1_500)
        // Collects the vertical scroll range of every scrollable node on screen.
        val ranges = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.VerticalScrollAxisRange] }
        // The failure message lists each value/maxValue pair; any value above zero means at least
        // one scroller has moved down.
        assertTrue(ranges.map { it.value() to it.maxValue() }.toString(), ranges.any { it.value() > 0f })
        click("No Rewards Available")
        SdkHost.waitFor(compose, "Free drink")
        click("Free drink")
        click("Done")
        SdkHost.waitFor(compose, "SET YOUR TERMS", "Free drink", "Share Matchup")
        // Sharing creates the matchup: it ends at the licence check, shown, and nothing is stored.
        click("Share Matchup")
        waitWithLooper("the create's licence refusal") { SdkHost.shows(compose, "verify your location") }
        // No record with these coordinates may have been stored.
        assertTrue(host.backend.store.find(mapOf("latitude" to 40.7128, "longitude" to -74.006)).isEmpty())
    }

    @Test
    fun createGamesMatchupByIdShowsTheGameAndChecksFunds() {
        // The catalogue entry is written before the screen opens, so the flow finds the game by
        // its id.
        catalogueHolds("darts-501", "Darts 501")
        signInWithProfile("(646) 734-2202", "Ada")
        SdkHost.open(compose, LucraFlow.CreateGamesMatchupById("darts-501"), "CreateGamesMatchupById", "Darts 501", "Next", timeoutMs = 30_000)
        // Cash buy-in against an empty wallet: the screen asks for funds instead of creating.
        click("Next")
        SdkHost.waitFor(compose, "Add Funds")
    }

    /** The create action as the client offers it to a host: it stops at the licence check, and nothing is stored. */
    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun createRecreationalGameThroughTheClientEndsAtTheLicenceCheck() {
        ShadowFusedLocation.enable(host.app)
        signInWithProfile("(646) 734-2211", "Zoe")
        // The create call reports through a callback; CompletableDeferred turns that into a
        // suspend result while the looper is pumped.
        val created = host.onIoWithMainLooper {
            val result = CompletableDeferred<RecreationalGameInteractions.CreateGamesMatchupResult>()
            client.createRecreationalGame(
                "darts-501",
                RecreationalGameInteractions.RewardType.TenantReward("r-1", "Free drink", "One drink on the house", "https://img.example/d.png", null, null, null),
                RecreationalGameInteractions.PlayStyle.GroupVsGroup,
            ) { result.complete(it) }
            // 50 s gives the geolocation attempts time to run out before the test gives up.
            withTimeout(50_000) { result.await() }
        }
        // The whole result is compared, the refusal message included.
        assertEquals(RecreationalGameInteractions.CreateGamesMatchupResult.Failure(
            APIError("We were unable to verify your location after multiple attempts. Please try again.")), created)
        assertTrue(host.backend.store.find(mapOf("game_id" to "darts-501", "subtype" to "GROUP_VS_GROUP")).isEmpty())
    }

    @Test
    fun createGamesMatchupOpensOnFeaturedGames() {
        // An identity transformer passes deep links through unchanged.
        client.setDeeplinkTransformer { it }
        signInWithProfile("(646) 734-2209", "Lea")
        SdkHost.open(compose, LucraFlow.CreateGamesMatchup(), "CreateGamesMatchup", "Refresh", timeoutMs = 30_000)
    }

    @Test
    fun gamesMatchupDetailsShowsTheGameAndItsReward() {
        val creator = signInWithProfile("(646) 734-2203", "Dora")
        // The signed-in user creates and owns the game, so the details screen shows that user as
        // "You" in Team 1.
        val id = backendHoldsGame(creator.userId!!, "dora")
        SdkHost.open(compose, LucraFlow.GamesMatchupDetails(id), "GamesMatchupDetails", "Darts 501", "Team 1", "You", "Free drink", "Invite Players", timeoutMs = 30_000)
    }

    @Test
    fun matchupDetailsOpensTheGamesDetails() {
        val creator = signInWithProfile("(646) 734-2204", "Max")
        val id = backendHoldsGame(creator.userId!!, "max")
        // The game is open with Team 2 empty, so the screen should show it waiting for players.
        SdkHost.open(compose, LucraFlow.MatchupDetails(id), "MatchupDetails", "Darts 501", "Waiting for players", timeoutMs = 30_000)
    }

    @Test
    fun irlContestDetailsShowsTheContest() {
        val creator = signInWithProfile("(646) 734-2205", "Ivy")
        val id = "3c2b1a09-8f7e-4d6c-9b5a-4e3d2c1b0a98"
        // IRL contests use a different record shape, with games_matchup_teams and wager_amount;
        // the 25 shows as "$25", escaped in the string below.
        host.backend.store.write(id, mapOf(
            "created_by_user_id" to creator.userId, "wager_amount" to 25, "status" to "OPEN",
            "game" to mapOf("game_id" to "darts-501", "name" to "Darts 501"),
            "games_matchup_teams" to listOf(
                mapOf("id" to "$id-1", "games_matchup_team_users" to listOf(mapOf("percent_wager_covered" to 100, "user" to mapOf("id" to creator.userId, "username" to "ivy")))),
                mapOf("id" to "$id-2", "games_matchup_team_users" to emptyList<Any>()),
            ),
        ))
        // A Dynamic flow opens the destination on the route its createRoute builds from the record
        // id.
        SdkHost.open(compose, LucraFlow.Dynamic(IRLContestDetailsDestination, IRLContestDetailsDestination.createRoute(id)), "IRLContestDetails", "Darts 501", "\$25", timeoutMs = 30_000)
    }

    /** Another user's confirmed matchup, with no invite for the user, is one the user watches complete; its QR code invite opens the QR code sheet. */
    @Test
    fun completingMatchupOpensTheQrCodeInvite() {
        client.setDeeplinkTransformer { it }
        signInWithProfile("(646) 734-2211", "Ada")
        val id = "8a7b6c5d-4e3f-4a2b-9c1d-0e9f8a7b6c5d"
        fun team(n: Int, userId: String, name: String) = mapOf("id" to "$id-$n",
            "games_matchup_team_users" to listOf(mapOf("percent_wager_covered" to 100, "user" to mapOf("id" to userId, "username" to name))))
        // The creator and both team members are other users, and the status is CONFIRMED, so the
        // signed-in user has no invite in this matchup.
        host.backend.store.write(id, mapOf(
            "created_by_user_id" to "5a0c7e2d-1f3b-4d6a-8c9e-2b4f6d8a0c1e", "wager_amount" to 25, "status" to "CONFIRMED",
            "game" to mapOf("game_id" to "darts-501", "name" to "Darts 501"),
            "games_matchup_teams" to listOf(team(1, "5a0c7e2d-1f3b-4d6a-8c9e-2b4f6d8a0c1e", "dart_queen"), team(2, "0b1c2d3e-4f5a-4b6c-8d7e-9f0a1b2c3d4e", "bullseye")),
        ))
        SdkHost.open(compose, LucraFlow.Dynamic(IRLContestDetailsDestination, IRLContestDetailsDestination.createRoute(id)), "IRLContestDetailsCompleting", "Waiting for the results", timeoutMs = 30_000)
        // The QR code invite must open the sheet that also offers a text-message invite.
        click("QR Code")
        SdkHost.waitFor(compose, "Invite via Text Message", timeoutMs = 30_000)
    }

    @Test
    fun contestDetailsShowsTheSportsMatchup() {
        client.setDeeplinkTransformer { it }
        val creator = signInWithProfile("(646) 734-2206", "Ray")
        val id = "9e8d7c6b-5a49-4382-b1a0-f9e8d7c6b5a4"
        // Each side carries its team's stat details, with abbreviation_override set to the
        // abbreviation the screen is expected to show.
        fun side(team: String, name: String, participants: List<Any>) = mapOf("id" to "$id-$team", "name" to name, "participants" to participants,
            "professional_team_stat_details" to mapOf("team" to mapOf("id" to "team-$team", "abbreviation_override" to team, "name" to name, "full_name" to "$name FC")))
        host.backend.store.write(id, mapOf(
            "type" to "PROFESSIONAL_SPORTS_TEAM_STAT", "subtype" to "GROUP_VS_GROUP", "status" to "OPEN", "creator_id" to creator.userId,
            "creator" to mapOf("id" to creator.userId, "username" to "ray"),
            "participant_groups" to listOf(side("BKN", "Brooklyn", listOf(player(creator.userId!!, "ray"))), side("NYK", "New York", emptyList())),
        ))
        SdkHost.open(compose, LucraFlow.Dynamic(ContestDetailsDestination, ContestDetailsDestination.createRoute(id)), "ContestDetails", "MATCHUP DETAILS", "BKN", "NYK", "CANCEL MATCHUP", timeoutMs = 30_000)
    }

    /** Lower finishes win, and the owner's spread of 1.5 is added to his finish: he must finish more than 1.5 places ahead. */
    @Test
    fun contestDetailsWordsALowerIsBetterSpread() {
        client.setDeeplinkTransformer { it }
        val creator = signInWithProfile("(646) 734-2210", "Leo")
        val id = "6b5a4938-2716-4f05-a4b3-c2d1e0f9a8b7"
        // The LESS_THAN comparison type makes the lower value win for this metric.
        val metric = mapOf("id" to "QUALIFYING_POSITION", "display_name" to "Qualifying position", "comparison_type" to "LESS_THAN_SAME_STAT_AND_SCHEDULE")
        fun side(n: Int, first: String, last: String, spread: Double, participants: List<Any>) = mapOf("id" to "$id-$n", "participants" to participants,
            "professional_player_stat_details" to mapOf("metric" to metric, "spread" to spread, "player" to mapOf("id" to "player-$n", "first_name" to first, "last_name" to last)))
        host.backend.store.write(id, mapOf(
            "type" to "PROFESSIONAL_SPORTS_PLAYER_STAT", "subtype" to "GROUP_VS_GROUP", "status" to "OPEN", "creator_id" to creator.userId,
            "creator" to mapOf("id" to creator.userId, "username" to "leo"),
            "participant_groups" to listOf(side(1, "Rita", "Lee", 1.5, listOf(player(creator.userId!!, "leo"))), side(2, "Tom", "Cole", -1.5, emptyList())),
        ))
        // Passes only if the screen words the spread as a margin of better positions, using
        // initials and surnames.
        SdkHost.open(compose, LucraFlow.Dynamic(ContestDetailsDestination, ContestDetailsDestination.createRoute(id)), "ContestDetailsLowerIsBetter",
            "You win if R. Lee has a qualifying position more than 1.5 positions better than T. Cole.", timeoutMs = 30_000)
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun acceptingASportsMatchupWithNoRewardShowsTheFailure() {
        ShadowFusedLocation.enable(host.app)
        shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        // The backend knows the user as verified, and holds another user's team matchup whose side carries no reward.
        host.onIoWithMainLooper { host.awaitInitialized(client) }
        host.backendKnowsVerified("+16467342209")
        signInWithProfile("(646) 734-2209", "Lee")
        val id = "3c2b1a09-8f7e-4d6c-b5a4-93827160f5e4"
        val other = mapOf("id" to "5a0c7e2d-1f3b-4d6a-8c9e-2b4f6d8a0c1e", "username" to "dart_queen")
        fun side(team: String, name: String, participants: List<Any>) = mapOf("id" to "$id-$team", "name" to name, "participants" to participants,
            "professional_team_stat_details" to mapOf("team" to mapOf("id" to "team-$team", "abbreviation_override" to team, "name" to name, "full_name" to "$name FC")))
        host.backend.store.write(id, mapOf(
            "type" to "PROFESSIONAL_SPORTS_TEAM_STAT", "subtype" to "GROUP_VS_GROUP", "status" to "OPEN", "creator_id" to other["id"], "creator" to other,
            "participant_groups" to listOf(side("BKN", "Brooklyn", listOf(mapOf("user" to other, "tenant_reward" to null))), side("NYK", "New York", emptyList())),
        ))
        SdkHost.open(compose, LucraFlow.Dynamic(ContestDetailsDestination, ContestDetailsDestination.createRoute(id)), "ContestDetailsAccept", "ACCEPT MATCHUP", timeoutMs = 30_000)
        // Accepting asks for confirmation, so both clicks are needed before the accept request
        // goes out.
        click("ACCEPT MATCHUP")
        click("CONFIRM MATCHUP")
        // The wait needs the failure text to be present and "Unable to determine" to be absent.
        waitWithLooper("the accept's failure") { SdkHost.shows(compose, "Unable to accept matchup") && !SdkHost.shows(compose, "Unable to determine") }
    }

    @Test
    @Config(shadows = [ShadowFusedLocation::class])
    fun joinRecreationalGameShowsTheInviteAndEndsAtTheLicenceCheck() {
        ShadowFusedLocation.enable(host.app)
        // Another user creates the game before the signed-in user arrives, so it opens as an
        // invite.
        val id = backendHoldsGame("5a0c7e2d-1f3b-4d6a-8c9e-2b4f6d8a0c1e", "dart_queen")
        signInWithProfile("(646) 734-2207", "Jon")
        SdkHost.open(compose, LucraFlow.Dynamic(JoinRecreationalGameDestination, JoinRecreationalGameDestination.createRoute(id)),
            "JoinRecreationalGame", "Darts 501", "dart_queen", "Free drink", "Accept Invite", timeoutMs = 30_000)
        // Several clickable nodes can contain "join"; last picks the final one.
        click("Join", last = true)
        click("Accept Invite")
        // The join refusal is shown as a toast, so the wait ends once any toast has been shown.
        waitWithLooper("the join's error toast") { ShadowToast.getTextOfLatestToast() != null }
        // The toast text is passed as the assertion message, so a failure shows what the toast
        // actually said.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("verify your location"))
    }

    @Test
    fun joinRecreationalGameShowsTheErrorForAnUnknownGame() {
        signInWithProfile("(646) 734-2208", "Kim")
        // An empty game id builds a route that finds no game, and the screen must show its load
        // error.
        SdkHost.open(compose, LucraFlow.Dynamic(JoinRecreationalGameDestination, JoinRecreationalGameDestination.createRoute("")), "JoinRecreationalGameUnknown", "Could not load game details", timeoutMs = 30_000)
    }
}
