package com.vellazo.flows.tournament

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.vellazo.sdk.core.LucraClient
import com.vellazo.sdk.core.achievement.AchievementInteractions.GetUserAchievementsResult
import com.vellazo.sdk.core.achievement.LucraAchievement
import com.vellazo.sdk.core.minigames.LucraMiniGameMode
import com.vellazo.sdk.core.ui.LucraUiProvider.LucraFlow
import com.vellazo.testing.SdkHost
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

/**
 * Tournament, mini-game and reward flows opened as a host does, through
 * LucraClient().GetLucraFlowComposable, against the backend stand-in. Its generated values are the
 * names of the fields they fill ("title", "description", "username"), so those texts on screen are
 * what the stand-in answered. A PNG of each start screen goes under shots.dir.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TournamentFlowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var host: SdkHost

    @Before
    fun start() {
        host = SdkHost()
    }

    @After
    fun stop() = host.stop()

    /** Opens [flow] in the host activity, waits until every text in [expected] shows, saves the PNG. */
    private fun open(flow: LucraFlow, name: String, vararg expected: String) {
        compose.mainClock.autoAdvance = false
        compose.setContent { LucraClient().GetLucraFlowComposable(flow) }
        SdkHost.waitFor(compose, *expected)
        png(name)
    }

    private fun click(text: String) {
        compose.onAllNodesWithText(text, useUnmergedTree = true).onFirst().performClick()
        compose.mainClock.advanceTimeBy(300)
    }

    private fun png(name: String) = SdkHost.savePng(compose.activity.window, name)

    private fun achievements(client: LucraClient): List<LucraAchievement> = host.onIoWithMainLooper {
        host.result<GetUserAchievementsResult>("getUserAchievements") { cb -> client.getUserAchievements(onResult = cb) }
    }.let { (it as GetUserAchievementsResult.Success).achievements }

    @Test
    fun tournamentsListsTheStandInsTournamentAndViewOpensItsDetails() {
        host.initializeAndSignIn()
        open(LucraFlow.Tournaments, "Tournaments", "Tournaments List", "title", "description", "Buy in: 1")
        click("VIEW TOURNAMENT")
        SdkHost.waitFor(compose, "TOURNAMENT DETAILS", "LEADERBOARD")
    }

    @Test
    fun tournamentDetailsShowsTheStandInsTournament() {
        host.initializeAndSignIn()
        open(LucraFlow.TournamentDetails("7a3e0d52-4c1b-4f5e-9b0a-2f6c8d1e3b47"), "TournamentDetails",
            "TOURNAMENT DETAILS", "title", "description", "LEADERBOARD", "HOW TO PLAY")
    }

    @Test
    fun tournamentDetailsWithoutAnIdShowsUnavailable() {
        // Signed in: opened signed out, the start destination is navigated to before the nav graph is set (see report).
        host.initializeAndSignIn()
        open(LucraFlow.TournamentDetails(""), "TournamentDetails-no-id", "Tournament is unavailable")
    }

    @Test
    fun minigamesHomeShowsTheStandInsGames() {
        host.initializeAndSignIn()
        open(LucraFlow.MinigamesHome, "MinigamesHome", "description", "PLAY", "USERNAME")
    }

    @Test
    fun minigamesRewardsShowsEveryStandInAchievementEarned() {
        host.initializeAndSignIn()
        open(LucraFlow.MinigamesRewards, "MinigamesRewards", "Rewards", "ALL ACHIEVEMENTS EARNED")
    }

    @Test
    fun minigamesProfileShowsTheStandInsUserAndMatchups() {
        host.initializeAndSignIn()
        open(LucraFlow.MinigamesProfile, "MinigamesProfile", "Profile", "username", "Matches", "GAMES", "TOURNAMENTS")
    }

    @Test
    fun miniGameAsksForLocationAndClosesWhenRefused() {
        host.initializeAndSignIn()
        val flow = LucraFlow.MiniGame("game-1", LucraMiniGameMode.Practice)
        open(flow, "MiniGame", "Loading practice session", "Location Permissions")
        click("NO THANKS")
        SdkHost.pumpUntil(10_000) { compose.mainClock.advanceTimeBy(100); host.dismissed.isNotEmpty() }
        assertEquals(listOf<LucraFlow>(flow), host.dismissed)
    }

    @Test
    fun minigameMatchupDetailsRefusesAMatchupThatIsNoMinigame() {
        host.initializeAndSignIn()
        open(LucraFlow.MinigameMatchupDetails("5b1f2c3d-6e7f-4a8b-9c0d-1e2f3a4b5c6d"), "MinigameMatchupDetails",
            "Matchup", "This matchup can't be shown here.")
    }

    @Test
    fun achievementsShowsTheStandInsAchievementAndMarksItViewed() {
        val client = host.initializeAndSignIn()
        val achievement = achievements(client).single()
        open(LucraFlow.Achievements, "Achievements", "Achievements", "Completed", "title", "description")
        click("description")
        SdkHost.pumpUntil(10_000) { host.backend.store.idsWith("userAchievementId", achievement.id).isNotEmpty() }
    }

    @Test
    fun claimAchievementRewardsShowsAnAchievementWithoutARedeemableReward() {
        val client = host.initializeAndSignIn()
        val earned = achievements(client)
        assertTrue(earned.isNotEmpty())
        open(LucraFlow.ClaimAchievementRewards(earned), "ClaimAchievementRewards",
            "REWARD EARNED", "Achievement", "title", "We're having some issues right now")
    }
}
